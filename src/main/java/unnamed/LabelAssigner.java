/*
 * Prefixes the incoming text with a Russian label and stores it on the settings fragment. Kind 0
 * fills the ECU version, 1 the system or engine type, and any other kind the production date. The
 * result is always the placeholder singleton.
 */
package unnamed;

public final class LabelAssigner implements ValueTransformer {
   public final byte kind;
   public final SettingsFragment fragment;

   public LabelAssigner(SettingsFragment fragment, byte kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object transform(Object value) {
      byte kind = this.kind;
      PlaceholderObject result = PlaceholderObject.INSTANCE;
      SettingsFragment fragment = this.fragment;
      // The cast throws ClassCastException for non-String values; null passes and is handed to
      // concatStrings.
      String text = (String)value;
      switch(kind) {
      case 0:
         fragment.ecuVersion = TextUtils2.concatStrings("Номер версии ЭБУ: ", text);
         break;
      case 1:
         fragment.engineInfo = TextUtils2.concatStrings("Система или тип двигателя: ", text);
         break;
      default:
         fragment.productionDate = TextUtils2.concatStrings("Дата производства или программирования ЭБУ: ", text);
      }

      return result;
   }
}
