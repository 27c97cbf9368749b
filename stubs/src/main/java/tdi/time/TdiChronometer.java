/*
 * Stand-in for the bean generator runtime (not served by any registry): a stopwatch. start runs it
 * (again), pause stops it, and elapsed is the milliseconds it has run in all.
 */
package tdi.time;

public class TdiChronometer {
	private long total;
	private long startedAt = -1;

	public void start() {
		if (startedAt < 0) startedAt = System.currentTimeMillis();
	}

	public void pause() {
		if (startedAt >= 0) {
			total += System.currentTimeMillis() - startedAt;
			startedAt = -1;
		}
	}

	public long elapsed() {
		return total + (startedAt < 0 ? 0 : System.currentTimeMillis() - startedAt);
	}
}
