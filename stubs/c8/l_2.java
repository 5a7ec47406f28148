// Stand-in for the consent SDK's loaded consent form.
package c8;

public final class l_2 {
}
