package unnamed;

/** Stand-in for appcompat's MenuPopup as SubmenuPopupHelper uses it. */
public interface PopupView {
    void setCallback(PopupPresenterCallback callback);
}
