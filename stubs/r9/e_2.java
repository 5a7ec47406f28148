// Stand-in for the consent SDK's info-update event.
package r9;

public final class e_2 {
}
