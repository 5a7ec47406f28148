/*
 * Groups two empty nested interfaces that declare no methods.
 */
package app.consent;

public interface ConsentCallbacks {
    interface InfoFailureListener {}

    interface InfoUpdateListener {}
}
