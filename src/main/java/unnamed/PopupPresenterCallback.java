package unnamed;

/** Stand-in for appcompat's ActionMenuPresenter$PopupPresenterCallback. */
public interface PopupPresenterCallback {
}
