/*
 * Handles an action on a dispatch record picked from a list fragment, with the kind of action
 * fixed at construction. Type 0 opens AlertActivity in history mode. It passes every structured
 * field of a record whose isFirebase() is true, or only the SMS text of any other record. Every
 * other type shows a confirmation dialog that carries a DispatchDeleteAction.
 */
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

		// The cast assumes each item passed in is an EmergencyDispatch; any other type throws
		// ClassCastException.
		EmergencyDispatch dispatch = (EmergencyDispatch) item;
		switch (actionType) {
			case 0:
				Intent intent = new Intent(host.getContext(), AlertActivity.class);
				intent.putExtra("FROM_HISTORY", true);
				intent.putExtra("SOURCE_PRIORITY", 0);
				// FROM_FIRESTORE tells the activity which extras to read: the field-by-field
				// extras below, or only SMS_BODY.
				if (dispatch.isFirebase()) {
					intent.putExtra("FROM_FIRESTORE", true);
					intent.putExtra("typ", dispatch.getTyp());
					intent.putExtra("podtyp", dispatch.getPodtyp());
					intent.putExtra("obec", dispatch.getObec());
					intent.putExtra("popis", dispatch.getPopis());
					intent.putExtra("stupen", dispatch.getStupen());
					intent.putExtra("technika", dispatch.getTechnika());
					intent.putExtra("casZpravy", dispatch.getCasZpravy());
					intent.putExtra("oznamovatel", dispatch.getOznamovatel());
					intent.putExtra("ostatniTechnika", dispatch.getOstatniTechnika());
					intent.putExtra("gps", dispatch.getGps());
					intent.putExtra("upresneni", dispatch.getUpresneni());
					intent.putExtra("castObce", dispatch.getCastObce());
					intent.putExtra("objekt", dispatch.getObjekt());
					intent.putExtra("infoVZ", dispatch.getInfoVZ());
					intent.putExtra("patro", dispatch.getPatro());
					intent.putExtra("silnice", dispatch.getSilnice());
					intent.putExtra("silniceSmer", dispatch.getSilniceSmer());
					intent.putExtra("uzavery", dispatch.getUzavery());
					intent.putExtra("km", dispatch.getKm());
					intent.putExtra("udalostId", dispatch.getUdalostId());
				} else {
					intent.putExtra("FROM_FIRESTORE", false);
					intent.putExtra("SMS_BODY", dispatch.getText());
				}

				host.startActivity(intent);
				break;
			default:
				Context context = host.getContext();
				String title = "Smazat výjezd?";
				String message = "Opravdu chcete tento záznam trvale odstranit?";
				int icon = R.drawable.ic_hasici_frejm;
				// Nothing is removed in this method; a DispatchDeleteAction built from the host,
				// the code 5 and this dispatch is handed to the dialog helper along with the
				// confirm label.
				ResourceUtils.showConfirmDialog(context, title, message, icon, "POTVRDIT", false, new DispatchDeleteAction(host, 5, dispatch));
		}

		// Both branches return Unit.INSTANCE, as a Kotlin Function1 with no result must.
		return Unit.INSTANCE;
	}

	public AlertActionFunction(ListFragment host, int type) {
		this.actionType = type;
		this.host = host;
	}
}
