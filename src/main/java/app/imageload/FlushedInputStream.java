package app.imageload;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Wrapper for an {@link InputStream} whose {@link #skip(long)} reads a single byte whenever the
 * wrapped stream skips nothing, so it only skips fewer bytes than requested when the stream has ended.
 */
public final class FlushedInputStream extends FilterInputStream {
	public FlushedInputStream(InputStream inputStream) {
		super(inputStream);
	}

	@Override
	public final long skip(long n) throws IOException {
		long totalBytesSkipped = 0L;
		// A request of zero or fewer bytes skips nothing and returns 0 without touching the
		// stream.
		while (totalBytesSkipped < n) {
			long bytesSkipped = this.in.skip(n - totalBytesSkipped);
			// A zero skip can happen before the end. Reading one byte tells a stall (a byte comes
			// back) apart from end of stream (-1).
			if (bytesSkipped == 0L) {
				int b = read();
				if (b < 0) {
					break;
				}
				bytesSkipped = 1L;
			}
			totalBytesSkipped += bytesSkipped;
		}
		return totalBytesSkipped;
	}
}
