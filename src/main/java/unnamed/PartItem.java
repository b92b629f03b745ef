package unnamed;

/** One spare part of the catalogue list (SparePartsFragment, MultiTypeAdapter kind 0). */
public final class PartItem {
    public final String manufacturer;
    public final String partNumber;
    public final String description;

    public PartItem(String manufacturer, String partNumber, String description) {
        this.manufacturer = manufacturer;
        this.partNumber = partNumber;
        this.description = description;
    }
}
