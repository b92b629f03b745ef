/*
 * Constant interface holding one shared int table whose entries all lie between 0 and 13.
 */
package unnamed;

public interface ColorIndexTable {
    int[] values = {
    	0x0a, 0x0a,
    	0x0b, 0x0b, 0x0b,
    	0x0c,
    	6,
    	4,
    	5,
    	9, 9, 9, 9,
    	5,
    	8, 8, 8, 8,
    	7, 7,
    	0x0d,
    	3,
    	2, 2,
    	0x0d,
    	8,
    	0x0d, 0x0d, 0x0d,
    	0, 0,
    	0x0d, 0x0d, 0x0d,
    };
}
