package unnamed;

import static org.junit.Assert.assertEquals;

import com.miririx.OtherFunctionPack;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/** The parts page (SparePartsFragment): a category with no stored rows is looked up in the online catalogue. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SparePartsPageTest extends SettingsPagesTestBase {
    @Rule
    public LocalServerRule server = new LocalServerRule();

    @After
    public void clearCatalogue() {
        System.clearProperty("vestaxr.parts.url");
    }

    @Test
    public void theCatalogueFillsTheList() throws Exception {
        // the stand-in's page of the Vesta air filter
        String path = "files/parts/goods/165460509r/renault/id110208119";
        server.write(path, Files.readString(Paths.get("stubs/server/data", path)));
        System.setProperty("vestaxr.parts.url", server.servers.baseUrl() + "/parts");
        MainService.carModel = "Vesta";
        OtherFunctionPack.наличиеДоступаИнтернет = true;
        // the page opens on the air filters
        SparePartsFragment page = (SparePartsFragment) open(R.id.linearLayout44);
        for (int i = 0; i < 100 && page.parts.size() < 3; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(Arrays.asList("165460509R", "ST-AIR-1-1", "ST-AIR-1-2"),
                page.parts.stream().map(part -> part.partNumber).toList());
        PartItem first = page.parts.get(0);
        assertEquals(Arrays.asList("RENAULT", "Фильтр воздушный"), Arrays.asList(first.manufacturer, first.description));
    }
}
