package app.imageload;

/**
 * Scale types of the view an image is displayed in.
 */
public enum ViewScaleType {
	/**
	 * Declaration order fixes ordinal() and compareTo(). Keep it when adding values.
	 */
	FIT_INSIDE,

	CROP;
}
