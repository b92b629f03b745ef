/*
 * Mutable record for one sensor reading: identifiers, optional name, unit and value text, a
 * timestamp and a status, linked to further packets through next. Each constructor fills a
 * different subset of fields, either directly or by delegating to the six-argument one, and the
 * delegating ones then set status.
 */
package unnamed;

public final class SensorPacket {
   public final long timestamp;
   /**
    * Never set by these constructors, so it starts at 0.
    */
   public int flags;
   public final int sensorId;
   /**
    * Link to a following packet, so packets can form a singly linked chain; null ends the chain.
    */
   public SensorPacket next;
   public final String unit;
   public final int sensorType;
   public final String name;
   public int status;
   public final String value;

   /**
    * Value-only form with timestamp 0. It is told apart from the unit form below only by the type
    * of the third argument.
    */
   public SensorPacket(String value, int sensorId, int sensorType, int status) {
      this(sensorId, sensorType, (String)null, (String)null, value, 0L);
      this.status = status;
   }

   public SensorPacket(int sensorId, int sensorType, long timestamp, int status) {
      this(sensorId, sensorType, (String)null, (String)null, (String)null, timestamp);
      this.status = status;
   }

   public SensorPacket(int sensorId, int sensorType, String name, String unit, String value, long timestamp, int status) {
      this(sensorId, sensorType, name, unit, value, timestamp);
      this.status = status;
   }

   /**
    * Does not set status, which stays 0 unless a delegating constructor assigns it.
    */
   public SensorPacket(int sensorId, int sensorType, String name, String unit, String value, long timestamp) {
      this.sensorId = sensorId;
      this.sensorType = sensorType;
      this.name = name;
      this.unit = unit;
      this.value = value;
      this.timestamp = timestamp;
   }

   /**
    * Fixes the sensor type at 129. Here the second parameter is the status, not the type.
    */
   public SensorPacket(int sensorId, int status, long timestamp, String value) {
      this(sensorId, 129, (String)null, (String)null, value, timestamp);
      this.status = status;
   }

   /**
    * Fixes the sensor type at 12 and carries a unit but no name.
    */
   public SensorPacket(String unit, int sensorId, String value, int status) {
      this(sensorId, 12, (String)null, unit, value, 0L);
      this.status = status;
   }
}
