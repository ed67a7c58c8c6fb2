package app.imageload;

/**
 * Scale types for image decoding.
 */
public enum ImageScaleType {
	/**
	 * Declaration order fixes ordinal() and compareTo(). Keep it when adding values.
	 */
	NONE,

	NONE_SAFE,

	IN_SAMPLE_POWER_OF_2,

	IN_SAMPLE_INT,

	EXACTLY,

	EXACTLY_STRETCHED
}
