package unnamed;

import cz.telrilia.R;

/** The styled attributes of a settings row, in the order SettingRow reads them. */
public final class SettingRowAttrs {

    public static final int[] attrs = R.styleable.SettingRow;
}
