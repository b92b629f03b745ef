/*
 * Turns tire-pressure sensor reports from three sources into one ParsedTpmsData record: a
 * broadcast Intent with string extras, binary frames of 8 or 14 bytes, and an ASCII frame marked
 * by '$' and '#'. Each parser first turns the source's position code into a sensor label (SFL,
 * SFR, SRL, SRR, and SPARE except in the ASCII format). It then finds the wheel name by inverting
 * idtoWheel, which maps wheel to label. Pressure is scaled to a common raw unit, and each result
 * is stamped with the current time in milliseconds. No state is kept between calls.
 */
package com.miririx

import android.content.Context
import android.content.Intent

class TPMSparce {
    /**
     * One decoded reading; the meaning of flags depends on which parser built it, and lastUpdate
     * is the time of parsing, not of measurement.
     */
    data class ParsedTpmsData(
        val wheel: String,
        val pressureRaw: Int,
        val temperature: Int,
        val flags: Int,
        val noSignal: Boolean,
        val leakage: Boolean,
        val lowPower: Boolean,
        val crc: Int,
        val lastUpdate: Long
    )

    data class WheelControl(
        val name: String,
        val enabled: Boolean
    )

    companion object {
        /**
         * Builds a reading from broadcast extras: 'press' is a decimal string that may use a comma
         * as the separator, and 'temp' is a base-10 integer string. A missing or unparsable value
         * becomes 0, and any exception returns null.
         */
        @JvmStatic
        fun parseTeyesTpms(context: Context, intent: Intent, idtoWheel: Map<String, String>): ParsedTpmsData? {
            return try {
				val which = intent.getByteExtra("which", 0.toByte())
                val pressureStr = intent.getStringExtra("press")
                val tempStr = intent.getStringExtra("temp")
                val warningState = intent.getIntExtra("warningstate", 0)
				val alertFlags = intent.getBooleanArrayExtra("alertflag")
				// A position code outside 1..5 returns null; the label found is then searched
				// among idtoWheel's values, and a label with no owning wheel also returns null.
				val mac = when (which.toInt()) {
					1 -> "SFR"
					2 -> "SFL"
					3 -> "SRR"
					4 -> "SRL"
					5 -> "SPARE"
					else -> return null
				}
				// idtoWheel maps wheel -> sensor id, so look up by value
				val wheel = idtoWheel.entries.associateBy({ it.value }, { it.key })[mac] ?: return null // wheel not found
                
                // Divides by 0.034375 and truncates, so "2,2" becomes 2.2 and then about 64.
                val pressureRaw = if (pressureStr != null) {
                    val pressure = pressureStr.replace(",", ".").toFloatOrNull()
                    if (pressure != null) {
						(pressure / 0.034375f).toInt() // scale to the raw pressure unit
                    } else 0
                } else 0
                
                val temperature = if (tempStr != null) {
                    tempStr.toIntOrNull(10) ?: 0
                } else 0

				// Flags start from the integer warning state, and each true alertflag entry ORs in
				// the bit at its index; warningstate 0 with [false, true] gives 2.
				var flags = warningState
				if (alertFlags != null) {
					for (idx in alertFlags.indices) {
						if (alertFlags[idx]) {
							flags = flags or (1 shl idx)
						}
					}
				}

                // This path never sets the status booleans and always reports crc 0xFF, so
                // warnings travel only in flags.
                ParsedTpmsData(
                    wheel = wheel,
                    pressureRaw = pressureRaw,
                    temperature = temperature,
                    flags = flags,
                    noSignal = false,
                    leakage = false,
                    lowPower = false,
                    crc = 0xFF,
                    lastUpdate = System.currentTimeMillis()
                )
            } catch (e: Exception) {
                null
            }
        }

        /**
         * The frame length picks the layout: 8 bytes with header 55 AA, or 14 bytes with header AA
         * A1 decoded by ver (0 or 2). Other lengths, headers, versions or position codes return
         * null, and the trailing crc byte is stored as read.
         */
        @JvmStatic
        fun parseTpms(bytes: ByteArray, ver: Int, idtoWheel: Map<String, String>): ParsedTpmsData? {
            var pressureRaw = 0
            var temperature = 0
            var flags = 0
            var noSignal = false
            var leakage = false
            var lowPower = false
            var crc = 0
            val wheel: String
			when (bytes.size) {
                8 -> {
                    if (bytes[0] == 0x55.toByte() && bytes[1] == 0xAA.toByte()) {
						// Byte 3 holds the position, and only codes 0, 1, 5, 16 and 17 are
						// accepted.
						val sensor = when (bytes[3].toUByte().toInt()) {
							0 -> "SFL"
							1 -> "SFR"
							5 -> "SPARE"
							16 -> "SRL"
							17 -> "SRR"
							else -> return null // wheel parse fail
						}
						wheel = idtoWheel.entries.associateBy({ it.value }, { it.key })[sensor] ?: return null // wheel not found

						// Pressure is byte 4 unscaled, and flags keeps the whole status byte 6
						// alongside the booleans decoded from it.
						pressureRaw = bytes[4].toUByte().toInt()
						flags = bytes[6].toUByte().toInt()
						noSignal = (bytes[6].toInt() and 0x20) != 0
						lowPower = (bytes[6].toInt() and 0x10) != 0
						leakage = (bytes[6].toInt() and 0x08) != 0
						// Temperature is stored offset by 50, so 0x46 (70) becomes 20.
						temperature = bytes[5].toUByte().toInt() - 50
						crc = bytes[7].toUByte().toInt()
                    } else {
                        return null
                    }
                }
                
                14 -> {
                    if (ver == 0) {
						if (bytes[0] == 0xAA.toByte() && bytes[1] == 0xA1.toByte()) {
							val sensor = when (bytes[5].toUByte().toInt()) {
								1 -> "SFL"
								2 -> "SFR"
								3 -> "SRL"
								4 -> "SRR"
								5 -> "SPARE"
								else -> return null // wheel parse fail
							}
							wheel = idtoWheel.entries.associateBy({ it.value }, { it.key })[sensor] ?: return null // wheel not found
							
							// Byte 6 is divided by 3.44 and truncated: 220 gives 63.95, then 63;
							// temperature is byte 10 minus 56. Flags stay 0 in the 14-byte
							// layouts.
							val press = bytes[6].toUByte().toInt()
							val temp = bytes[10].toUByte().toInt() - 56
							pressureRaw = (press / 3.44F).toInt()
							temperature = temp
							// The infix "and" binds tighter than "!=", so this tests the masked
							// bit.
							noSignal = bytes[12].toInt() and 0x04 != 0
							lowPower = bytes[12].toInt() and 0x08 != 0
							leakage = bytes[12].toInt() and 0x01 != 0
							crc = bytes[13].toUByte().toInt()
						} else {
							return null
						}
					} else if (ver == 2) {
						// Pressure and temperature are both derived from bytes 10 and 11 and
						// truncated toward zero: t1 100 and t2 60 give (660-100-419)/90 = 1 and
						// (420+100-382)/9 = 15.
						val t1 = bytes[10].toUByte().toInt()
						val t2 = bytes[11].toUByte().toInt()
						if (bytes[0] == 0xAA.toByte() && bytes[1] == 0xA1.toByte()) {
							val sensor = when (bytes[5].toUByte().toInt()) {
								1 -> "SFL"
								2 -> "SFR"
								3 -> "SRL"
								4 -> "SRR"
								5 -> "SPARE"
								else -> return null // wheel parse fail
							}
							wheel = idtoWheel.entries.associateBy({ it.value }, { it.key })[sensor] ?: return null // wheel not found

							val press = ((11 * t2 - t1 - 419) / 90.0F).toInt()
							val temp = ((7 * t2 + t1 - 382) / 9.0F).toInt()
							pressureRaw = press
							temperature = temp
							noSignal = bytes[12].toInt() and 0x04 != 0
							lowPower = bytes[12].toInt() and 0x08 != 0
							leakage = bytes[12].toInt() and 0x01 != 0
							crc = bytes[13].toUByte().toInt()
						} else {
							return null
						}
                    } else {
                        return null
                    }
                }
                
                else -> return null
            }
            
            // wheel is definitely assigned here because every other branch has already returned.
            return ParsedTpmsData(wheel, pressureRaw, temperature, flags, noSignal, leakage, lowPower, crc, System.currentTimeMillis())
		}
		
        // 4-bit value of a single ASCII hex character, -1 if it is not one
        private fun nibble(b: Byte): Int {
            val c = b.toInt() and 0xFF
            return when {
                c in 0x30..0x39 -> c - 0x30            // '0'–'9' → 0‑9
                c in 0x41..0x46 -> c - 0x41 + 10       // 'A'–'F' → 10‑15
                c in 0x61..0x66 -> c - 0x61 + 10       // 'a'–'f' → 10‑15
                else -> -1                             // invalid char
            }
        }

        /**
         * Only the first '$' is used: +1 position digit, +2 low-power char, +3 status, +4 decimal
         * digit, +5..+6 and +7..+8 hex pairs, +9..+10 checksum, and '#' at +11. Any Throwable
         * returns null.
         */
        @JvmStatic
        fun parceHIDTpms(bytesIn5: ByteArray, idtoWheel: Map<String, String>): ParsedTpmsData? {
            try {
                // find the frame start
                var idx = bytesIn5.indexOf('$'.code.toByte())
                // Needs twelve bytes starting at '$'; a later '$' is never tried.
                if (idx < 0 || idx + 11 >= bytesIn5.size) return null
                // sanity-check “#” at idx+11
                if (bytesIn5[idx + 11].toInt() != '#'.code) return null

                // determine wheel
                val raw = when (bytesIn5[idx + 1].toUByte().toInt()) {
                    '0'.code -> "SFL"
                    '1'.code -> "SFR"
                    '2'.code -> "SRL"
                    '3'.code -> "SRR"
                    else    -> return null
                }
                // decode nibbles for pressure/temp
                val pressH  = nibble(bytesIn5[idx + 4])
                val pressT  = nibble(bytesIn5[idx + 5])
                val pressO  = nibble(bytesIn5[idx + 6])
                val tempH   = nibble(bytesIn5[idx + 7])
                val tempT   = nibble(bytesIn5[idx + 8])
                val crcHi   = nibble(bytesIn5[idx + 9])
                val crcLow  = nibble(bytesIn5[idx + 10])
                // The first pressure digit must be decimal, while the other fields may be
                // hexadecimal.
                if (pressH !in 0..9 || pressT !in 0..15 || pressO !in 0..15 || tempH !in 0..15 || tempT !in 0..15 || crcHi !in 0..15 || crcLow !in 0..15) return null

                // compute byte sum over [idx + 1 .. idx + 8]
                val dataSum = (idx + 1 ..< idx + 9).sumOf { bytesIn5[it].toUByte().toInt() } and 0xFF
                
                // Only the low byte of the ASCII byte sum over idx+1..idx+8 is compared, so a sum
                // of 0x1A3 must match checksum "A3".
                val crc =  (crcHi shl 4) or crcLow
                if (dataSum != crc) return null

                // status characters at idx+3 and idx+2
                val status = bytesIn5[idx + 3].toUByte().toInt()
                // Status '1' means signal present and '3' means data error; any other character
                // sets neither.
                val signalPresent = status == '1'.code
                val dataError = status == '3'.code
                val lowPower = bytesIn5[idx + 2].toUByte().toInt() == '1'.code
                val pressure = (pressT shl 4) or pressO
				var temperature = (tempH shl 4) or tempT
				// data is invalid on error status or 0xFF readings
				val invalidData = dataError || pressure == 0xFF || temperature == 0xFF

                val pressureRaw = if (!invalidData) {
					// The hex pair is multiplied by 10 and the digit is added before scaling by
					// 6.895/34.4 and rounding: pair 0x14 (20) and digit 5 give 205, then 41.09,
					// then 41.
					Math.round((pressure * 10 + pressH) * 6.895F / 34.4f)
                } else {
                    0
                }
				// The 0xFF check uses the unshifted value, and the offset is 0x28, so 0x3C (60)
				// becomes 20.
				if (temperature != 0xFF) {
					temperature -= 0x28
				} else {
					temperature = 0
				}
                // Unlike the other parsers, a label without a mapped wheel falls back to a fixed
                // name instead of null; "SRR" and anything else become "RR".
                val logicalWheel = idtoWheel.entries.associateBy({ it.value }, { it.key })[raw] ?: when (raw) {
                    "SFL" -> "FL"
                    "SFR" -> "FR"
                    "SRL" -> "RL"
                    else -> "RR"
                }
				// bit 0: low power, bit 1: signal present, bit 2: invalid data
				var flags = if (lowPower) 1 else 0
				if (signalPresent) flags = flags or 2
				if (invalidData) flags = flags or 4

                // A data-error frame is reported as noSignal even when status shows a signal,
                // because noSignal also covers invalidData.
                return ParsedTpmsData(
                    wheel      = logicalWheel,
                    pressureRaw  = pressureRaw,
                    temperature = temperature,
					flags = flags,
					noSignal = invalidData || !signalPresent,
					leakage = false,
					lowPower = lowPower,
                    crc = crc,
                    lastUpdate = System.currentTimeMillis(),
                )
            } catch (e: Throwable) { 
                e.message
                return null
            }
		}
	}
}
