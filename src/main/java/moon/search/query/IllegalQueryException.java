/*
 * Checked exception wrapping whatever made a query fail to run.
 */
package moon.search.query;

public class IllegalQueryException extends Exception {

	public IllegalQueryException(Throwable cause) {
		super(cause);
	}

}
