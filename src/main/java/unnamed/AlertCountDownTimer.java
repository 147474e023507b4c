/*
 * Shows a minutes:seconds countdown on the alert screen, updating once per second, and hides its
 * container when the time runs out.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import cz.telrilia.AlertActivity;

import java.util.Locale;

public final class AlertCountDownTimer extends CountDownTimer {
	public final AlertActivity alertActivity;

	public AlertCountDownTimer(AlertActivity alertActivity, long durationMillis) {
		super(durationMillis, 1000);
		this.alertActivity = alertActivity;
	}

	@Override
	public final void onFinish() {
		alertActivity.getBinding().countdownContainer.setVisibility(View.GONE);
		// A finished countdown is not shown again after a rotation.
		alertActivity.countdownTimer = null;
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		// Whole seconds, truncated: 125,900 ms gives 125, which is shown as 2:05.
		long seconds = millisUntilFinished / 1000;
		alertActivity.getBinding().countdownText.setText(String.format(
				Locale.getDefault(),
				"%d:%02d",
				seconds / 60,
				seconds % 60
		));
	}
}
