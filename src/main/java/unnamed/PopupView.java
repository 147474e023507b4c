package unnamed;

/** Stand-in for appcompat's MenuPopup as ActionMenuPopupHelper uses it. */
public interface PopupView {
    void setCallback(PopupPresenterCallback callback);
}
