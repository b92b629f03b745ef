package unnamed;

import com.felhr.usbserial.UsbSerialInterface;
import com.miririx.TPMSparce;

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

    @Override
    public final void onReceivedData(byte[] data) {
        if (data.length == 0) {
            return;
        }

        // Raw bytes are logged only when boolean setting 25 is on.
        if ((Boolean) MainService.boolSettings.get(25)) {
            VestaHelpers.logDebugMessage(
                UsbService2024.appContext,
                CommonUtils.localizedString(UsbService2024.appContext, R.string.setting908),
                "TPMS: RAW " + data.length + " байт: " + Arrays.toString(AppFacade.toLoggable(data)),
                System.currentTimeMillis()
            );
        }

        // Any Throwable from parsing is logged here and never reaches the caller.
        try {
            Integer tpmsProtocol = (Integer) MainService.intSettings.get(6);
            // The protocol comes from integer setting 6, and the shared tpmsState is handed to
            // every parse call.
            TPMSparce.ParsedTpmsData parsedTpms = TPMSparce.Companion.parseTpms(data, tpmsProtocol, MainService.tpmsState);
            // A null result stores nothing.
            if (parsedTpms != null) {
                TpmsWheelData wheelData = new TpmsWheelData(
                        parsedTpms.getWheel(),
                        parsedTpms.getPressureRaw(),
                        parsedTpms.getTemperature(),
                        parsedTpms.getFlags(),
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
                CommonUtils.localizedString(UsbService2024.appContext, R.string.setting908),
                TextHelper.concat("TPMS: ошибка парсинга ", parseError.getMessage(), VestaHelpersHolder.INSTANCE),
                System.currentTimeMillis()
            );
        }
    }
}
