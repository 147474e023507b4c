/*
 * Builds a path from straight lines and keeps two lists. Each lineTo adds a line segment to
 * pathSegments, which applyToPath replays onto an android Path. It also adds a matching shadow
 * operation to pathOperations, preceded by a corner arc when the heading turns. The heading,
 * current point and start values are shared state, and reset reinitialises them and clears both
 * lists.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class ShapePath {
    public float angle;
    public float currentX;
    public float currentY;
    public float endAngle;

    public final ArrayList pathOperations = new ArrayList();
    public final ArrayList pathSegments = new ArrayList();
    public float startX;

    public ShapePath() {
        // Starts at the origin with heading 270 and end angle (270+0)%360 = 270.
        reset(0.0f, 270.0f, 0.0f);
    }

    public void rotateTo(float rotatedAngle) {
        float sweepAngle;

        if (angle != rotatedAngle) {
            // Gives the clockwise turn in 0..360. For example, from heading 270 to 0:
            // (0-270+360)%360 = 90.
            sweepAngle = ((rotatedAngle - angle) + 360.0f) % 360.0f;
            // Turns of more than half a circle are not recorded
            if (sweepAngle > 180.0f) {
                return;
            }

            // A zero-size arc at the current point records only the turn between headings, not any
            // movement.
            PathArcOperation arcSegment = new PathArcOperation(currentX, currentY, currentX, currentY);
            arcSegment.startAngle = angle;
            arcSegment.sweepAngle = sweepAngle;

            ArcShadowOperation command = new ArcShadowOperation(arcSegment);

            pathOperations.add(command);
            angle = rotatedAngle;
        }
    }

    public void applyToPath(Matrix matrix, Path path) {
        int n = pathSegments.size();
        // Only the line segments are replayed; the shadow operations in pathOperations are not
        // used here.
        for (int i = 0; i < n; i++) {
            ((PathOperation)pathSegments.get(i)).transform(matrix, path);
        }
    }

    public void lineTo(float x, float y) {
        PathLineOperation pathPoint = new PathLineOperation();
        pathPoint.x = x;
        pathPoint.y = y;
        pathSegments.add(pathPoint);

        LineShadowOperation operation = new LineShadowOperation(pathPoint, currentX, currentY);
        float rotatedAngle = operation.getAngle() + 270.0f;
        float finalAngle = operation.getAngle() + 270.0f;

        rotateTo(rotatedAngle);
        pathOperations.add(operation);
        // This is set even when rotateTo skipped a large turn, so the heading always follows the
        // latest line.
        angle = finalAngle;
        currentX = x;
        currentY = y;
    }

    public void reset(float start, float startAngle, float sweepAngle) {
        startX = start;
        currentX = 0f;
        currentY = start;
        angle = startAngle;
        endAngle = (startAngle + sweepAngle) % 360.0f;
        pathSegments.clear();
        pathOperations.clear();
    }
}
