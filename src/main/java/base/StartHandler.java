package base;

/** Told when the sign-in is complete (customer and favorites loaded). */
public interface StartHandler {
    void onStart2();
}
