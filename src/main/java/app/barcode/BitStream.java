/*
 * Holds one backing store picked by the constructor and reads it through casts of data, so each
 * accessor works only in its own mode and throws ClassCastException in any other. readBits walks a
 * byte buffer most significant bit first. getByte, setByte, setBit and toString address a byte
 * grid as data[y][x]. expand grows an object array. bitPos and bytePos act as the read cursor in
 * the buffer, as the row and column counts of the grid, and as slot indices after expand.
 */
package app.barcode;

import kotlin.collections.ArraysKt;

/**
 * Depending on {@link #mode}, holds a byte buffer that is read bit by bit (0),
 * a grid of bytes (1) or a growable object array (2).
 */
public class BitStream {
    public final int mode;
    public Object data;
    public int bitPos;
    public int bytePos;

    public int remainingBits() {
        // Gives the bits left after the cursor; for a 4-byte buffer with bytePos 1 and bitPos 3
        // this is 3*8-3 = 21.
        return (((byte[]) data).length - bytePos) * 8 - bitPos;
    }

    // Doubles the object array, unrolling the elements that start at bytePos to the front.
    public void expand() {
        Object o = data;
        int oldSize = ((Object[]) o).length;
        int newSize = oldSize << 1;
        Object[] newData = new Object[newSize];
        ArraysKt.copyInto((Object[]) o, newData, 0, bytePos, oldSize);
        ArraysKt.copyInto((Object[]) data, newData, ((Object[]) o).length - bytePos, 0, bytePos);
        data = newData;
        bytePos = 0;
        // bitPos ends as the old length, which is the index just past the elements moved to the
        // front.
        bitPos = oldSize;
    }

    public byte getByte(int x, int y) {
        return ((byte[][]) data)[y][x];
    }

    public int readBits(int length) {
        int endBit;
        int startBit;
        int value = 0;
        // A read takes 1 to 32 bits and may not run past the buffer end; a 32-bit read whose first
        // bit is set comes back negative.
        if (!(length > 0 && length <= 32 && length <= remainingBits())) {
            throw new IllegalArgumentException(String.valueOf(length));
        }
        int pos = bitPos;
        if (pos > 0) {
            endBit = 8 - pos;
            startBit = (length < endBit) ? length : endBit;
            // The mask picks the taken bits inside the partly read byte; with bitPos 3 and length
            // 2, endBit is 5, the mask is 3<<3 = 0x18 and the result is shifted down by 3, and
            // masking drops the sign extension of the signed byte.
            int localValue = (255 >> (8 - startBit)) << (endBit - startBit);
            byte currentByte = ((byte[]) data)[bytePos];
            value = localValue & currentByte;
            value >>= (endBit - startBit);
            length -= startBit;

            bitPos = pos + startBit;
            int i = bitPos;
            if (i == 8) {
                bitPos = 0;
                bytePos++;
            }
        }
        if (length > 0) {
            while (length >= 8) {
                // Whole bytes go in eight bits at a time, and & 0xFF keeps a negative byte from
                // filling the value with ones.
                value = (value << 8) | (((byte[]) data)[bytePos] & 0xFF);
                bytePos++;
                length -= 8;
            }
            if (length > 0) {
                int offset = 8 - length;
                // Leftover bits come from the top of the next byte; bytePos stays put and bitPos
                // records how many bits were used.
                int bitMask = (255 >> offset << offset) & ((byte[]) data)[bytePos];
                value = (value << length) | (bitMask >> offset);
                bitPos += length;
            }
        }
        return value;
    }

    public void setByte(int x, int y, int value) {
        ((byte[][]) data)[y][x] = ((byte) value);
    }

    public void setBit(int x, int y, boolean value) {
        ((byte[][]) data)[y][x] = (byte) (value ? 1 : 0);
    }

    public BitStream() {
        mode = 2;
        data = new Object[16];
    }

    @Override
    public String toString() {
        switch (mode) {
            case 1:
                // In grid mode bitPos holds the row count and bytePos the column count, so each
                // row prints two characters per cell plus a newline.
                StringBuilder sb = new StringBuilder(bitPos * (bytePos * 2) + 2);
                for (int i = 0; i < bitPos; i = i + 1) {
                    byte[] cells = ((byte[][]) data)[i];
                    for (int j = 0; j < bytePos; j = j + 1) {
                        byte cell = cells[j];
                        if (cell != 0) {
                            // A cell of 1 prints as " 1", 0 as " 0", and any other value as two
                            // spaces.
                            if (cell != 1) {
                                sb.append("  ");
                            } else {
                                sb.append(" 1");
                            }
                        } else {
                            sb.append(" 0");
                        }
                    }
                    sb.append('\n');
                }
                String result = sb.toString();
                return result;
            default:
                return super.toString();
        }
    }

    public BitStream(int cols, int rows) {
        mode = 1;
        data = new byte[rows][cols];
        bytePos = cols;
        bitPos = rows;
    }

    public BitStream(byte[] buffer) {
        mode = 0;
        this.data = buffer;
    }
}
