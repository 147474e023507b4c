package unnamed;

public abstract class DataKeys {

    /**
     * Built once from "Data" when the class is first loaded.
     */
    public static final String DATA_KEY = KeyFactory.create("Data");
}
