package unnamed;

/** Stand-in for androidx.transition's Transition$TransitionListener as Fade's listener implements it. */
public interface TransitionListener {
    void onTransitionStart(Transition transition);

    void onTransitionEnd(Transition transition);

    void onTransitionCancel(Transition transition);

    void onTransitionPause(Transition transition);

    void saveAlpha();

    void restoreAlpha();
}
