package unnamed;

import com.felhr.usbserial.UsbSerialInterface;
import com.miririx.TPMSparce;
import com.miririx.TpmsState;

import java.util.Arrays;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.UsbService2024;

/**
 * Обработчик данных, полученных по USB.
 * <p>
 * Принимает "сырые" байты, передаёт их парсеру {@link TPMSparce}
 * и сохраняет результат по номеру колеса.
 */
public final class TpmsDataReceiver implements UsbSerialInterface.UsbReadCallback {

    /** Bytes of a frame not yet complete (a serial read may end inside a frame). */
    private final java.io.ByteArrayOutputStream pending = new java.io.ByteArrayOutputStream();

    /**
     * The serial stream of the dongle, cut into its frames: 8 bytes from 55 AA, 14 bytes from
     * AA A1 (TPMSparce.parseTpms); bytes before a frame start are skipped.
     */
    @Override
    public final void onReceivedData(byte[] data) {
        if (data.length == 0) {
            return;
        }
        synchronized (pending) {
            pending.write(data, 0, data.length);
            byte[] buffer = pending.toByteArray();
            int start = 0;
            while (start + 1 < buffer.length) {
                int length = 0;
                if (buffer[start] == (byte) 0x55 && buffer[start + 1] == (byte) 0xAA) {
                    length = 8;
                } else if (buffer[start] == (byte) 0xAA && buffer[start + 1] == (byte) 0xA1) {
                    length = 14;
                }
                if (length == 0) {
                    start++;
                    continue;
                }
                if (start + length > buffer.length) {
                    break;
                }
                handleFrame(java.util.Arrays.copyOfRange(buffer, start, start + length));
                start += length;
            }
            // The rest (a frame begun but not complete) waits for the next read.
            pending.reset();
            pending.write(buffer, start, buffer.length - start);
        }
    }

    /** One frame of the dongle: logged when asked, parsed and stored per wheel. */
    private void handleFrame(byte[] data) {

        // Raw bytes are logged only when boolean setting 25 is on.
        if ((Boolean) MainService.messageQueue.get(25)) {
            VestaHelpers.logDebugMessage(
                UsbService2024.appContext,
                ResourceUtils.getString(UsbService2024.appContext, R.string.setting908),
                "TPMS: RAW " + data.length + " байт: " + Arrays.toString(AppFacade.toLoggable(data)),
                System.currentTimeMillis()
            );
        }

        // Any Throwable from parsing is logged here and never reaches the caller.
        try {
            Integer tpmsProtocol = (Integer) MainService.resultList.get(6);
            // The protocol comes from integer setting 6, and the shared tpmsState is handed to
            // every parse call.
            TPMSparce.ParsedTpmsData parsedTpms = TPMSparce.Companion.parseTpms(data, tpmsProtocol, MainService.tyreCodeMap);
            // A null result stores nothing.
            if (parsedTpms != null) {
                TpmsState.WheelData wheelData = new TpmsState.WheelData(
                        parsedTpms.getWheel(),
                        parsedTpms.getPressureRaw(),
                        parsedTpms.getTemperature(),
                        parsedTpms.getFlags(),
                        parsedTpms.getNoSignal(),
                        parsedTpms.getLeakage(),
                        parsedTpms.getLowPower(),
                        parsedTpms.getCrc(),
                        parsedTpms.getLastUpdate()
                );
                // Keyed by wheel number, so a new reading replaces the previous one for that
                // wheel.
                MainService.getTpmsWheelMap().put(parsedTpms.getWheel(), wheelData);
            }
        } catch (Throwable parseError) {
            VestaHelpers.logDebugMessage(
                UsbService2024.appContext,
                ResourceUtils.getString(UsbService2024.appContext, R.string.setting908),
                TextUtils2.concat("TPMS: ошибка парсинга ", parseError.getMessage(), AppFacade.helper),
                System.currentTimeMillis()
            );
        }
    }
}
