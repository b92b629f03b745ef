/*
 * Adds a pointed peak to a path: an arc call at the base left of position, then a line to the apex
 * at (position, offset3), then a line down to the matching base point on the right.
 */
package unnamed;

public final class TrianglePathShape extends BackupFiles {
   public final float radius;

   public TrianglePathShape(float radius) {
      super((byte) 0);
      this.radius = radius - 0.001F;
   }

   @Override
   public final void applyPosition(float f, float position, float highestExtent, Callback2 pathCreator) {
      // With r = 10, the offsets come out at about 7.07 across, 7.07 for offset1 and -4.14 for the
      // apex, so both base points sit near y = 2.93.
      double d1 = (double)this.radius * Math.sqrt((double)2);
      float offset2 = (float)(d1 / (double)2);
      float offset1 = (float)Math.sqrt(Math.pow((double)this.radius, (double)2) - Math.pow((double)offset2, (double)2));
      float offset3 = (float)(-(d1 - (double)this.radius));
      float rightX = position - offset2;
      float baseLeftP1 = offset1 + offset3;
      pathCreator.addArc(rightX, baseLeftP1, 270.0F, 0.0F);
      pathCreator.lineTo(position, offset3);
      pathCreator.lineTo(position + offset2, baseLeftP1);
   }
}
