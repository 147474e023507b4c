package unnamed;

/** Static helpers of the query bodies in TaskDispatcher. */
public abstract class rj0 {

    /** The index of the named result column; a missing column is a programming error. */
    public static int columnIndex(SQLiteStatement stmt, String name) {
        int count = stmt.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(stmt.getColumnName(i))) {
                return i;
            }
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist.");
    }

    /** WorkManager's Data.fromByteArray. */
    public static bm dataFromBytes(byte[] bytes) {
        return new bm(androidx.work.Data.fromByteArray(bytes));
    }

    public static final float[] WHITE_POINT = {95.047f, 100.0f, 108.883f};
    public static final float[][] CONE_MATRIX = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    /** CamUtils.yFromLStar(50): the luminance of middle grey. */
    public static float middleGrayY() {
        return 18.418652f;
    }
}
