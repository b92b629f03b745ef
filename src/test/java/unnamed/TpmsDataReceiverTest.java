package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.miririx.TpmsState;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import welsafen.VestaGP.MainService;

/** The TPMS dongle's byte stream through the read callback UsbService2024 hands to the port. */
@RunWith(RobolectricTestRunner.class)
public class TpmsDataReceiverTest {
    @Before
    public void setUp() {
        PreferenceStore.loadSettings(RuntimeEnvironment.getApplication(), 0);
        TpmsState.INSTANCE.clear();
        Map<String, String> map = new LinkedHashMap<>();
        map.put("FL", "SFL");
        map.put("FR", "SFR");
        map.put("RL", "SRL");
        map.put("RR", "SRR");
        MainService.tyreCodeMap = map;
        MainService.resultList.set(6, 0);
    }

    private static byte[] frame8(int sensor, int pressure, int temperaturePlus50, int status) {
        return new byte[]{0x55, (byte) 0xAA, 0x08, (byte) sensor, (byte) pressure, (byte) temperaturePlus50, (byte) status, 0x00};
    }

    @Test
    public void framesSplitAcrossReadsAreStoredPerWheel() {
        TpmsDataReceiver receiver = new TpmsDataReceiver();
        byte[] fl = frame8(0, 75, 75, 0);
        byte[] rr = frame8(17, 70, 80, 0x10);
        byte[] stream = new byte[3 + fl.length + rr.length];
        stream[0] = 0x01; // noise before the first frame start
        stream[1] = 0x02;
        stream[2] = 0x03;
        System.arraycopy(fl, 0, stream, 3, fl.length);
        System.arraycopy(rr, 0, stream, 3 + fl.length, rr.length);
        // The port delivers the stream in two reads that cut the second frame.
        receiver.onReceivedData(java.util.Arrays.copyOfRange(stream, 0, 14));
        receiver.onReceivedData(java.util.Arrays.copyOfRange(stream, 14, stream.length));

        TpmsState.WheelData front = MainService.getTpmsWheelMap().get("FL");
        assertEquals(75, front.getPressureRaw());
        assertEquals(25, front.getTemperature());
        assertFalse(front.getLowPower());
        TpmsState.WheelData rear = MainService.getTpmsWheelMap().get("RR");
        assertEquals(70, rear.getPressureRaw());
        assertEquals(30, rear.getTemperature());
        assertTrue(rear.getLowPower());
    }

    /** The frame's pressure byte counts about 3.44 kPa: 75 is 258 kPa, shown as 2.58 bar. */
    @Test
    public void pressureByteIsShownInBar() {
        new TpmsDataReceiver().onReceivedData(frame8(0, 75, 75, 0));
        assertEquals(2.58f, MainService.getTpmsWheelMap().get("FL").getPressure(), 0.01f);
    }

    @Test
    public void frameOfUnboundSensorIsDropped() {
        MainService.tyreCodeMap = new LinkedHashMap<>();
        new TpmsDataReceiver().onReceivedData(frame8(0, 75, 75, 0));
        assertEquals(0, MainService.getTpmsWheelMap().get("FL").getPressureRaw());
    }
}
