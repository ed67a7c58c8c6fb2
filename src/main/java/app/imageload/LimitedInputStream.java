/*
 * Wraps a buffered stream so that available() always reports the length given at construction.
 * Reads, skips, mark, reset and close all go straight to the wrapped stream.
 */
package app.imageload;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Wrapper for an {@link InputStream} that reports a fixed length from {@link #available()}
 * and passes every other call to the wrapped stream.
 */
public final class LimitedInputStream extends InputStream {
	public final InputStream	in;
	public final int			limit;

	public LimitedInputStream(BufferedInputStream in, int limit) {
		this.in = in;
		this.limit = limit;
	}

	@Override
	public final int available() {
		// Returns the fixed limit even after bytes are read or the stream ends. It never shrinks
		// as data is consumed, and reads are not capped at this value.
		return this.limit;
	}

	@Override
	public final void close() throws IOException {
		this.in.close();
	}

	@Override
	public final void mark(int readLimit) {
		this.in.mark(readLimit);
	}

	@Override
	public final boolean markSupported() {
		return this.in.markSupported();
	}

	@Override
	public final int read() throws IOException {
		return this.in.read();
	}

	@Override
	public final int read(byte[] buffer) throws IOException {
		return this.in.read(buffer);
	}

	@Override
	public final int read(byte[] buffer, int offset, int length) throws IOException {
		return this.in.read(buffer, offset, length);
	}

	@Override
	public final void reset() throws IOException {
		this.in.reset();
	}

	@Override
	public final long skip(long n) throws IOException {
		return this.in.skip(n);
	}
}
