package app.imageload;

/**
 * Reason why loading an image failed
 */
public enum FailReason {
	/** Input/Output error */
	IO_ERROR,

	/** Image can't be decoded */
	DECODING_ERROR,

	/** Network requests are denied */
	NETWORK_DENIED,

	/** Not enough memory */
	OUT_OF_MEMORY,

	/** Unknown error */
	UNKNOWN
}
