/*
 * Converts one of two binary camera-point databases into a CSV-style text file and returns a
 * status message. getValue switches on mode. Mode 0 XOR-decodes the whole input, searches for the
 * first run of plausible 28-byte point records, and writes the consecutive run it finds. Any other
 * mode reads a text header ending in CRLFCRLF, then a record count and fixed 23-byte records, and
 * streams the valid ones out. Both paths close the output stream themselves and rethrow I/O
 * failures unchecked through sneakyThrow.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BinExporter implements ValueSupplier {
   /**
    * 0 selects the XOR-decoded database path; every other value, negative ones included, selects
    * the header-plus-records path.
    */
   public final byte mode;
   public final String inputPath;
   public final String outputPath;

   public BinExporter(String inputPath, String outputPath, byte mode) {
      this.mode = mode;
      this.inputPath = inputPath;
      this.outputPath = outputPath;
   }

   /**
    * Bad input is reported as a returned message string rather than an exception, while read,
    * write and close failures propagate unchanged.
    */
   @Override
   public final Object getValue() {
      try {
         String result;
         switch (this.mode) {
            case 0 -> {
               byte[] expanded = ByteTables.encodedTable;
               File inputFile = new File(this.inputPath);
               // A missing path or a directory yields a message and creates no output file.
               if (!inputFile.isFile()) {
                  result = "Файл не найден: " + inputFile.getAbsolutePath();
                  break;
               }

               byte[] raw = FileUtils.readBytes(inputFile);
               byte[] encoded = new byte[raw.length];
               // The header ints at offsets 0, 4 and 8 fit inside this 20-byte minimum, and the
               // record search below starts no earlier than byte 20.
               if (raw.length < 20) {
                  result = "Ошибка: файл слишком мал";
                  break;
               }

               // Расшифровка: XOR с ключом по кругу
               for (int i = 0; i < encoded.length; i++) {
                  // The 320-byte key repeats over the data, so byte 330 is XORed with key byte 10.
                  encoded[i] = (byte) (raw[i] ^ ByteTables.expandedKey[i % 320]);
               }

               int sig = ByteTables.readInt(encoded, 0);
               // 200000 is 0x30d40, the value quoted in the warning below; a mismatch only adds a
               // note to the result and does not stop the export.
               boolean sigOk = sig == 200000;
               int count = ByteTables.readInt(encoded, 4);
               int total = ByteTables.readInt(encoded, 8);

               // Ищем начало блока точек
               int start = -1;
               // The search starts after a 20-byte header plus 10 bytes per counted entry, so
               // count = 3 gives from = 50.
               int from = 20 + count * 10;
               // There must be room for eight 28-byte records (224 bytes). The from >= 0 test
               // rejects a negative count or one whose count * 10 has overflowed.
               if (from >= 0 && encoded.length >= 28 * 8) {
                  // The window is at most 4096 offsets past the start and never lets the
                  // eight-record probe run off the end.
                  int maxOffset = Math.min(count * 10 + 4116, encoded.length - (28 * 8));
                  for (int off = from; off <= maxOffset; off++) {
                     boolean valid = true;
                     for (int k = 0; k < 8; k++) {
                        int p = off + 28 * k;
                        int y = ByteTables.readInt(encoded, p + 18);
                        int x = ByteTables.readInt(encoded, p + 22);
                        // After dividing by 1e7, these bounds accept latitudes of 10.0 to 85.0 and
                        // longitudes of 10.0 to 180.0. Requiring eight records in a row keeps
                        // random bytes from being taken as the block.
                        if (y < 100_000_000 || y > 850_000_000 || x < 100_000_000 || x > 1_800_000_000) {
                           valid = false;
                           break;
                        }
                     }
                     if (valid) {
                        start = off;
                        break;
                     }
                  }
               }
               if (start < 0) {
                  return "Ошибка: регион точек не найден";
               }
               int firstIdx = ByteTables.readShort(encoded, start + 10);
               StringBuilder sb = new StringBuilder("IDX,X,Y,TYPE,SPEED,DirType,Direction,Distance,Angle\r\n");
               int written = 0;
               // The run continues only while the 16-bit index at +10 keeps counting up from the
               // first one, wrapping at 65536. The first gap or truncated record ends the export.
               while (start + 28 <= encoded.length && ByteTables.readShort(encoded, start + 10) == (firstIdx + written & 65535)) {
                  int type = encoded[start + 1] & 255;
                  // Only the low byte of the 16-bit value at +2 is kept.
                  int dirLoCol = ByteTables.readShort(encoded, start + 2) & 255;
                  int speedLimit = encoded[start + 6] & 255;
                  int dist = encoded[start + 7] & 255;
                  int angle = ByteTables.readShort(encoded, start + 8);
                  // Coordinates are fixed-point in units of 1e-7 degree, so 557512345 becomes
                  // 55.7512345.
                  double lat = ByteTables.readInt(encoded, start + 18) / 1E7;
                  double lon = ByteTables.readInt(encoded, start + 22) / 1E7;
                  int dirType = ByteTables.readShort(encoded, start + 26);

                  // IDX is a 1-based running count, not the stored index. X is longitude and Y is
                  // latitude, each with 7 decimals and a dot separator.
                  sb.append(++written).append(',').append(String.format(Locale.US, "%.7f", lon)).append(',').append(String.format(Locale.US, "%.7f", lat))
                     .append(',')
                     .append(type)
                     .append(',')
                     .append(speedLimit)
                     .append(',')
                     .append(dirLoCol)
                     .append(',')
                     .append(dirType)
                     .append(',')
                     .append(dist)
                     .append(',')
                     .append(angle)
                     .append("\r\n");
                  start += 28;
               }

               File outFile = new File(this.outputPath);
               // The whole CSV is built in memory and written in one call.
               byte[] charset = sb.toString().getBytes(kotlin.text.Charsets.UTF_8);
               FileOutputStream outStream = new FileOutputStream(outFile);

               // The write error, if any, is rethrown after close, with any different close error
               // attached as suppressed. If only close fails, its error is thrown.
               closeStream: {
                  Throwable error = null;
                  boolean failed = false;
                  try {
                     outStream.write(charset);
                  } catch (Throwable writeError) {
                     error = writeError;
                     failed = true;
                  }

                  try {
                     outStream.close();
                     if (failed) {
                        throw error;
                     }
                     // A clean write and close leaves the block here and skips the throw at its
                     // end.
                     break closeStream;
                  } catch (Throwable closeError) {
                     if (!failed) {
                        error = closeError;
                        failed = true;
                     } else if (closeError != error) {
                        error.addSuppressed(closeError);
                     }
                  }
                  throw error;
               }

               String sigMsg = sigOk ? "" : " (сигнатура 0x" + Integer.toHexString(sig) + " не равна 0x30d40)";
               return "MSDB: записей камер " + written + " (в заголовке базы: " + total + ")" + sigMsg + ". Файл: " + new File(this.outputPath).getAbsolutePath();
            }
            default -> {
               File baseFile = new File(this.inputPath);
               byte[] bytes = FileUtils.readBytes(baseFile);
               int end = -1;
               int i = 0;
               // A file shorter than 4 bytes leaves last negative, so the scan is skipped and the
               // header-end error is returned.
               int last = bytes.length - 4;
               if (last >= 0) {
                  while (true) {
                     // end points just past the blank line, so the header text includes the
                     // CRLFCRLF.
                     if (bytes[i] == 13 && bytes[i + 1] == 10 && bytes[i + 2] == 13 && bytes[i + 3] == 10) {
                        end = i + 4;
                        break;
                     }

                     if (i == last) {
                        break;
                     }

                     i++;
                  }
               }

               if (end < 0) {
                  return "Ошибка: это не D6.bin — не найден конец заголовка (\\r\\n\\r\\n)";
               }

               String headerStr = new String(bytes, 0, end, kotlin.text.Charsets.UTF_8);
               String dateBase = "?";
               // This captures the digits and dots that follow the label. Without a match, the
               // result shows "?".
               Matcher mDate = Pattern.compile("ОТ:\\s*([0-9.]+)")
                  .matcher(StringHelpers.trim(headerStr).toString());
               if (mDate.find(0)) {
                  dateBase = mDate.group(1);
               }

               // The record count and all fields are little-endian. getInt throws
               // BufferUnderflowException if fewer than 4 bytes follow the header.
               ByteBuffer bb = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
               ((Buffer) bb).position(end);
               int recordCount = bb.getInt();
               // Counts from 1 to 1,000,000 are accepted. Zero, negative or larger values return
               // an error without creating the output.
               if (1 <= recordCount && recordCount < 1000001) {
                  File outTxt = new File(this.outputPath);
                  File parent = outTxt.getParentFile();
                  if (parent != null) {
                     parent.mkdirs();
                  }

                  BufferedWriter w = new BufferedWriter(
                     new OutputStreamWriter(new FileOutputStream(outTxt), kotlin.text.Charsets.UTF_8), 65536
                  );
                  Throwable error = null;
                  boolean writing = false;
                  int written = 0;
                  int skipped = 0;

                  try {
                     w.write("IDX,X,Y,TYPE,SPEED,DirType,Direction,Distance,Angle");
                     w.write("\r\n");
                     int idx = 0;

                     while (idx < recordCount) {
                        // Each record is 23 bytes: two floats, five shorts, one byte and a 4-byte
                        // id. If the file ends early, every remaining record is counted as
                        // skipped; for example, count 100 ending at idx 60 adds 40.
                        if (bb.remaining() < 23) {
                           skipped += recordCount - idx;
                           break;
                        }

                        double lon = bb.getFloat();
                        double lat = bb.getFloat();
                        int dirType = bb.getShort() & 65535;
                        int speed = bb.getShort() & 65535;
                        int dist = bb.getShort() & 65535;
                        int angle = bb.getShort() & 65535;
                        int type = bb.getShort() & 65535;
                        int dirCol = bb.get() & 255;
                        // The mask makes the id unsigned, so 0xFFFFFFFF prints as 4294967295.
                        long id = ((long) bb.getInt()) & 4294967295L;
                        // Out-of-range coordinates and the exact 0,0 point are skipped. A NaN
                        // coordinate fails every comparison here, so it passes the filter and is
                        // written.
                        if (!(lat < -90.0) && !(lat > 90.0) && !(lon < -180.0) && !(lon > 180.0) && (lat != 0.0 || lon != 0.0)) {
                           // Перекодировка кода типа в короткую форму
                           if (500 <= dirType && dirType < 600) {
                              // The 500s collapse to tens, so 537 becomes 3.
                              dirType = dirType - 500;
                              dirType = dirType / 10;
                           } else if (dirType == 650) {
                              dirType = 5;
                           } else if (700 <= dirType && dirType < 800) {
                              // The 700s map to 100 plus tens, so 725 becomes 102. Values outside
                              // 500–599, 650 and 700–799 pass through unchanged.
                              dirType = dirType - 700;
                              dirType = dirType / 10 + 100;
                           }

                           String lonS = String.format(Locale.US, "%.6f", lon);
                           String latS = String.format(Locale.US, "%.6f", lat);
                           w.write(String.valueOf(id));
                           w.write(",");
                           w.write(lonS);
                           w.write(",");
                           w.write(latS);
                           w.write(",");
                           w.write(String.valueOf(dirType));
                           w.write(",");
                           w.write(String.valueOf(speed));
                           w.write(",");
                           w.write(String.valueOf(dirCol));
                           w.write(",");
                           w.write(String.valueOf(dist));
                           w.write(",");
                           w.write(String.valueOf(angle));
                           w.write(",");
                           // Direction values 3 and 4 append a text note after the type value in
                           // the last column.
                           switch (dirCol) {
                              case 3 -> w.write(type + " // | В спину");
                              case 4 -> w.write(type + " // | Навстречу и В спину");
                              default -> w.write(String.valueOf(type));
                           }

                           w.write("\r\n");
                           written++;
                        } else {
                           skipped++;
                        }

                        idx++;
                     }
                  } catch (Throwable writeError) {
                     error = writeError;
                     writing = true;
                  }

                  // This uses the same close-and-rethrow order as the mode 0 writer. Because it
                  // runs after the writer is closed, outTxt.length() below sees the flushed size.
                  try {
                     w.close();
                     if (writing) {
                        throw error;
                     }
                  } catch (Throwable closeError) {
                     if (!writing) {
                        error = closeError;
                        writing = true;
                     } else if (closeError != error) {
                        error.addSuppressed(closeError);
                     }

                     throw error;
                  }

                  // The size uses integer division, so a 1500-byte file shows as 1 КБ.
                  result = (
                        "База: СОЗДАН ОТ " + dateBase + ", записей в bin: " + recordCount + ", записано в txt: " + written + ", пропущено: " + skipped
                     )
                     + "\nФайл: " + outTxt.getAbsolutePath()
                     + " ("
                     + outTxt.length() / 1024L
                     + " КБ)";
               } else {
                  result = Messages.concat("Ошибка: странный счётчик записей (", recordCount, ")");
               }
            }
         }

         return result;
      } catch (Throwable thrown) {
         // Any Throwable from either path, checked or not, leaves getValue unchanged.
         throw sneakyThrow(thrown);
      }
   }

   // Пробрасывает проверяемые исключения без объявления throws
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original Throwable is thrown as is. The RuntimeException
      // return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
