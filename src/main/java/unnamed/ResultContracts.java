package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity-result contracts the screens register, by kind: 0 creates a JSON document (file
 * name to Uri), 1 opens a document (MIME types to Uri), 2 asks for several permissions (String[]
 * to a map of grants), 3 asks for one permission (String to Boolean), 4 starts an activity for its
 * result (Intent to ActivityResult).
 */
public final class ResultContracts extends ActivityResultContract<Object, Object> {
    public final int kind;
    private final ActivityResultContract contract;

    public ResultContracts(int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                contract = new ActivityResultContracts.CreateDocument("application/json");
                break;
            case 1:
                contract = new ActivityResultContracts.OpenDocument();
                break;
            case 2:
                contract = new ActivityResultContracts.RequestMultiplePermissions();
                break;
            case 3:
                contract = new ActivityResultContracts.RequestPermission();
                break;
            default:
                contract = new ActivityResultContracts.StartActivityForResult();
                break;
        }
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public final SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
