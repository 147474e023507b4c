package unnamed;

import android.content.Context;
import android.content.Intent;

import cz.telrilia.AlertActivity;
import cz.telrilia.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlertActionFunction implements Function1 {
	public final int actionType;
	public final ListFragment host;

	@Override
	public final Object invoke(Object item) {

		// Any item that is not an EmergencyDispatch fails here with a ClassCastException.
		item = (EmergencyDispatch) item;
		// Type 0 opens the alert from history; every other type asks to confirm deletion.
		switch (actionType) {
			case 0:
				Intent intent = new Intent(host.getContext(), AlertActivity.class);
				intent.putExtra("FROM_HISTORY", true);
				intent.putExtra("SOURCE_PRIORITY", 0);
				// Firestore items send each field as its own extra, while other items send only
				// the raw text.
				if (((EmergencyDispatch) item).isFirebase()) {
					// These key names are how the fields reach AlertActivity, so they must stay in
					// step with the keys read there.
					intent.putExtra("FROM_FIRESTORE", true);
					intent.putExtra("typ", ((EmergencyDispatch) item).getTyp());
					intent.putExtra("podtyp", ((EmergencyDispatch) item).getPodtyp());
					intent.putExtra("obec", ((EmergencyDispatch) item).getObec());
					intent.putExtra("popis", ((EmergencyDispatch) item).getPopis());
					intent.putExtra("stupen", ((EmergencyDispatch) item).getStupen());
					intent.putExtra("technika", ((EmergencyDispatch) item).getTechnika());
					intent.putExtra("casZpravy", ((EmergencyDispatch) item).getCasZpravy());
					intent.putExtra("oznamovatel", ((EmergencyDispatch) item).getOznamovatel());
					intent.putExtra("ostatniTechnika", ((EmergencyDispatch) item).getOstatniTechnika());
					intent.putExtra("gps", ((EmergencyDispatch) item).getGps());
					intent.putExtra("upresneni", ((EmergencyDispatch) item).getUpresneni());
					intent.putExtra("castObce", ((EmergencyDispatch) item).getCastObce());
					intent.putExtra("objekt", ((EmergencyDispatch) item).getObjekt());
					intent.putExtra("infoVZ", ((EmergencyDispatch) item).getInfoVZ());
					intent.putExtra("patro", ((EmergencyDispatch) item).getPatro());
					intent.putExtra("silnice", ((EmergencyDispatch) item).getSilnice());
					intent.putExtra("silniceSmer", ((EmergencyDispatch) item).getSilniceSmer());
					intent.putExtra("uzavery", ((EmergencyDispatch) item).getUzavery());
					intent.putExtra("km", ((EmergencyDispatch) item).getKm());
					intent.putExtra("udalostId", ((EmergencyDispatch) item).getUdalostId());
				} else {
					// FROM_FIRESTORE is always set, so the receiver can tell which form it got.
					intent.putExtra("FROM_FIRESTORE", false);
					intent.putExtra("SMS_BODY", ((EmergencyDispatch) item).getText());
				}

				host.startActivity(intent);
				break;
			default:
				EmergencyDispatch dispatch = (EmergencyDispatch) item;
				Context context = host.getContext();
				String title = "Smazat výjezd?";
				String message = "Opravdu chcete tento záznam trvale odstranit?";
				int icon = R.drawable.ic_hasici_frejm;
				// Nothing is deleted here; DispatchDeleteAction runs only if the user confirms.
				ResourceUtils.showConfirmDialog(context, title, message, icon, "POTVRDIT", false, new DispatchDeleteAction(host, 5, dispatch));
		}

		// Both branches return the same value.
		return Unit.INSTANCE;
	}

	public AlertActionFunction(ListFragment host, int type) {
		this.actionType = type;
		this.host = host;
	}
}
