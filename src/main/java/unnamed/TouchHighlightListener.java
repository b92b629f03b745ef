/*
 * Drives the buttons of a SparePartsFragment from touch events: each instance is bound to one
 * button by its kind code, and onTouch paints that button red and runs its action when the finger
 * goes down, then restores the blue background on any other action. The actions open a parts-shop
 * search or catalog in a browser, call the fragment's searchParts with either the typed text or a
 * fixed category, or fill the fragment's parts list with bulb specs for the selected car model.
 * Every path returns true, so the event is consumed and the view's own touch handling does not
 * run.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class TouchHighlightListener implements View.OnTouchListener {
    // Selects which button of the owner this listener handles.
    public final byte kind;
    /**
     * Fragment whose buttons, search field, parts list and recycler view this listener reads and
     * changes; its views must already be set when touches arrive, since each branch dereferences
     * them.
     */
    public final SparePartsFragment owner;

    /**
     * The kind byte picks the branch in onTouch: 0 is the web search, 1 the local text search, 2
     * to 6 the fixed categories, 7 the lamp list, and any other value the online catalog.
     */
    public TouchHighlightListener(SparePartsFragment fragment, byte b) {
        this.kind = b;
        this.owner = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Each branch tests for action 0 (MotionEvent.ACTION_DOWN), so the action fires on press;
        // move, up and cancel all take the else path and only reset the colour, so a move while
        // still pressed already turns the button blue again.
        switch (this.kind) {
            case 0: {
                int action = event.getAction();
                if (action == 0) {
                    this.owner.btnSearchPart.setBackgroundResource(R.drawable.back_red);
                    // The text is read before the emptiness check, and length() counts characters
                    // in the field, so a field holding only a space counts as non-empty and is
                    // searched.
                    String query = this.owner.searchInput.getText().toString();
                    if (this.owner.searchInput.length() == 0) {
                        // An empty field shows an error notification instead of a search, and the
                        // button stays red until the next non-down event.
                        MainService.showNotification(true, this.owner.getContext(), this.owner.getActivity(), "Пустое поле поиска", R.drawable.error64);
                    } else {
                        String suffix;
                        // Any model string not matched by these three cases falls to the default
                        // and is searched with the Vesta suffix.
                        switch (MainService.carModel) {
                            case "XRAY":
                                suffix = " XRAY";
                                break;
                            case "Granta":
                                suffix = " Granta";
                                break;
                            case "VestaSW":
                                suffix = " VestaSW";
                                break;
                            default:
                                suffix = " Vesta";
                                break;
                        }
                        // The suffix keeps its leading space. For example, query "21" with model
                        // Granta gives "21 Granta", which is encoded and appended to the goods URL.
                        String searchTerm = StringConcat.concat(query, suffix);
                        // Uri.encode escapes the space and any non-ASCII text before the term is
                        // appended to the path, so "21 Granta" is sent as "21%20Granta".
                        this.owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://autopiter.ru/goods/".concat(Uri.encode(searchTerm)))));
                    }
                } else {
                    this.owner.btnSearchPart.setBackgroundResource(R.drawable.back_blue);
                }
                return true;
            }
            case 1: {
                int action = event.getAction();
                if (action == 0) {
                    this.owner.btnSearchBase.setBackgroundResource(R.drawable.back_red);
                    // Same empty-field rule as the web search; here the typed text is passed as
                    // the second argument with an empty first argument and true, the opposite
                    // layout from the category buttons below.
                    if (this.owner.searchInput.length() == 0) {
                        MainService.showNotification(true, this.owner.getContext(), this.owner.getActivity(), "Пустое поле поиска", R.drawable.error64);
                    } else {
                        this.owner.searchParts("", this.owner.searchInput.getText().toString(), true);
                    }
                } else {
                    this.owner.btnSearchBase.setBackgroundResource(R.drawable.back_blue);
                }
                return true;
            }
            case 2: {
                int action = event.getAction();
                if (action == 0) {
                    this.owner.btnAirFilter.setBackgroundResource(R.drawable.back_red);
                    // Cases 2 to 6 differ only in the button and the category string; they ignore
                    // searchInput, so these searches run even when the field is empty.
                    this.owner.searchParts("Воздушные фильтра", "", false);
                } else {
                    this.owner.btnAirFilter.setBackgroundResource(R.drawable.back_blue);
                }
                return true;
            }
            case 3: {
                int action = event.getAction();
                if (action == 0) {
                    this.owner.btnOilFilter.setBackgroundResource(R.drawable.back_red);
                    this.owner.searchParts("Масляные фильтра", "", false);
                } else {
                    this.owner.btnOilFilter.setBackgroundResource(R.drawable.back_blue);
                }
                return true;
            }
            case 4: {
                int action = event.getAction();
                if (action == 0) {
                    this.owner.btnSaloonFilter.setBackgroundResource(R.drawable.back_red);
                    this.owner.searchParts("Салонные фильтра", "", false);
                } else {
                    this.owner.btnSaloonFilter.setBackgroundResource(R.drawable.back_blue);
                }
                return true;
            }
            case 5: {
                int action = event.getAction();
                if (action == 0) {
                    this.owner.btnBrakePads.setBackgroundResource(R.drawable.back_red);
                    // Front and rear pads share one base name and differ only by the trailing
                    // word, giving two distinct category strings.
                    this.owner.searchParts("Тормозные колодки front", "", false);
                } else {
                    this.owner.btnBrakePads.setBackgroundResource(R.drawable.back_blue);
                }
                return true;
            }
            case 6: {
                int action = event.getAction();
                if (action == 0) {
                    this.owner.btnBrakePadsRear.setBackgroundResource(R.drawable.back_red);
                    this.owner.searchParts("Тормозные колодки rear", "", false);
                } else {
                    this.owner.btnBrakePadsRear.setBackgroundResource(R.drawable.back_blue);
                }
                return true;
            }
            case 7: {
                // This is the fragment's own list object, so the clear and the adds below change
                // the fragment's data in place.
                ArrayList<PartItem> arrayList = this.owner.parts;
                if (event.getAction() == 0) {
                    this.owner.btnLamp.setBackgroundResource(R.drawable.back_red);
                    // Views are removed and the list is cleared before refilling, so repeated
                    // presses replace the lamp list instead of appending a second copy.
                    this.owner.recyclerView.removeAllViews();
                    arrayList.clear();
                    // Granta gets 15 entries and every other model 14; each PartItem takes three
                    // strings: a lamp name, a bulb code with its wattage, and the light unit it
                    // belongs to.
                    switch (MainService.carModel) {
                        case "Granta":
                            arrayList.add(new PartItem("Лампа ближнего света", "H4 / 55W", "Фара"));
                            arrayList.add(new PartItem("Лампа дальнего света", "H4 / 55W", "Фара"));
                            arrayList.add(new PartItem("Лампа указателя поворота", "PY21W / 21W", "Фара"));
                            arrayList.add(new PartItem("Лампа габаритов", "W5W / 5W", "Фара"));
                            arrayList.add(new PartItem("Лампа сигнала торможения", "P21W / 21W", "Задний фонарь"));
                            arrayList.add(new PartItem("Лампа габаритов", "P21/5W / 21W/5W", "Задний фонарь"));
                            arrayList.add(new PartItem("Лампа указателя поворота", "PY21W / 21W", "Задний фонарь"));
                            arrayList.add(new PartItem("Лампа света заднего хода", "P21W / 21W", "Задний фонарь"));
                            arrayList.add(new PartItem("Лампа габаритов", "P21/5W / 21W/5W", "Задний фонарь"));
                            arrayList.add(new PartItem("Лампа противотуманной фары", "P21/5W / 21W/5W", "Задний фонарь"));
                            arrayList.add(new PartItem("Лампа бокового указателя поворота", "W5W / 5W", "Прочее освещение"));
                            arrayList.add(new PartItem("Лампа освещения заднего номера", "C5W / 5W", "Прочее освещение"));
                            arrayList.add(new PartItem("Лампа освещения вещевого ящика", "\u04215W / 5W", "Прочее освещение"));
                            arrayList.add(new PartItem("Лампа освещения салона", "\u042110W / 10W", "Прочее освещение"));
                            arrayList.add(new PartItem("Лампа освещения багажника", "\u04215W / 5W", "Прочее освещение"));
                            break;
                        default:
                            arrayList.add(new PartItem("Лампа ближнего света", "H7 / 55W", "Фара"));
                            arrayList.add(new PartItem("Лампа дальнего света", "H7 / 55W", "Фара"));
                            arrayList.add(new PartItem("Лампа указателя поворота", "PY21W / 21W", "Фара"));
                            arrayList.add(new PartItem("Лампа ДХО и габаритов", "W21/5W / 21W/5W", "Фара"));
                            arrayList.add(new PartItem("Лампа сигнала торможения и габаритов", "P21/5W / 21W/5W", "Задний фонарь наружный"));
                            arrayList.add(new PartItem("Лампа указателя поворота", "WY16W / 16W", "Задний фонарь наружный"));
                            arrayList.add(new PartItem("Лампа света заднего хода", "W16W / 16W", "Задний фонарь внутренний"));
                            arrayList.add(new PartItem("Лампа габаритов", "W5W / 5W", "Задний фонарь внутренний"));
                            arrayList.add(new PartItem("Лампа противотуманной фары", "H16 / 16W", "Прочее освещение"));
                            arrayList.add(new PartItem("Лампа бокового указателя поворота", "W5W / 5W", "Прочее освещение"));
                            arrayList.add(new PartItem("Лампа освещения заднего номера", "W5W / 5W", "Прочее освещение"));
                            arrayList.add(new PartItem("Лампа освещения вещевого ящика", "W5W / 5W", "Прочее освещение"));
                            arrayList.add(new PartItem("Лампа освещения багажника", "W5W / 5W", "Прочее освещение"));
                            arrayList.add(new PartItem("Лампа освещения порога передней двери", "W5W / 5W", "Прочее освещение"));
                            break;
                    }
                    // The press branch returns here, so only non-down events reach the blue reset
                    // below.
                    return true;
                }
                this.owner.btnLamp.setBackgroundResource(R.drawable.back_blue);
                return true;
            }
            // Reached for any kind other than 0 to 7, not only for one reserved value.
            default: {
                int action = event.getAction();
                if (action == 0) {
                    this.owner.btnOnlineCatalog.setBackgroundResource(R.drawable.back_red);
                    Intent intent;
                    // The catalog has only XRAY and Granta cases, so VestaSW and every other model
                    // open the Vesta catalog, unlike the search suffix, which keeps VestaSW
                    // separate.
                    switch (MainService.carModel) {
                        case "XRAY":
                            intent = new Intent("android.intent.action.VIEW", Uri.parse("https://autopiter.ru/russiancatalog/vaz/lada-xray"));
                            break;
                        case "Granta":
                            intent = new Intent("android.intent.action.VIEW", Uri.parse("https://autopiter.ru/russiancatalog/vaz/lada-granta-2190"));
                            break;
                        default:
                            intent = new Intent("android.intent.action.VIEW", Uri.parse("https://autopiter.ru/russiancatalog/vaz/lada-vesta"));
                            break;
                    }
                    // Like the web search, this relies on the device having an app that handles
                    // VIEW intents for https links.
                    this.owner.startActivity(intent);
                } else {
                    this.owner.btnOnlineCatalog.setBackgroundResource(R.drawable.back_blue);
                }
                return true;
            }
        }
    }
}
