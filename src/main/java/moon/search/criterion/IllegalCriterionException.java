/*
 * Checked exception that wraps the cause of a failed criterion test.
 */
package moon.search.criterion;

public class IllegalCriterionException extends Exception {

	public IllegalCriterionException(Throwable cause) {
		super(cause);
	}

}
