/*
 * Tracks state across chunks of a coded stream to report sample metadata to output: scanNalHeader
 * finds the reference flag after a pending start code, and outputSample combines it with stored
 * times, lastNalType and hasSeenSps.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class NalUnitTracker {
    public int bufferOffset;
    public boolean hasSeenSps;
    public int lastNalType;
    public final SampleOutput output;
    public boolean pendingStartCode;
    public long previousTimeUs;
    public long sampleTimeUs;

    public NalUnitTracker(SampleOutput output) {
        this.output = output;
    }

    public final void scanNalHeader(byte[] data, int offset, int limit) {
        if (this.pendingStartCode) {
            int next = offset + 1;
            int index = next - this.bufferOffset;
            if (index < limit) {
                // Top two bits zero means non-reference; e.g. byte 0x3F masks to 0, so
                // nonReference becomes true.
                this.nonReference = ((data[index] & 192) >> 6) == 0;
                this.pendingStartCode = false;
            } else {
                // Byte lies past this chunk, so bufferOffset grows by the chunk length to shift
                // the next call's index.
                this.bufferOffset += limit - offset;
            }
        }
    }

    public boolean nonReference;

    public final void outputSample(int sampleOffsetUs, long timeUs, boolean canOutput) {
        Preconditions.checkState(this.sampleTimeUs != -9223372036854775807L);
        if (this.lastNalType == 182 && canOutput && this.hasSeenSps) {
            this.output.sampleMetadata(this.sampleTimeUs, this.nonReference ? 1 : 0, (int) (timeUs - this.previousTimeUs), sampleOffsetUs, null);
        }
        if (this.lastNalType != 179) {
            this.previousTimeUs = timeUs;
        }
    }
}
