/*
 * Click listener that reports a task id to an OnTaskCompleteListener. The index fixed at
 * construction picks a switch branch, but every branch, cases 0 to 11 and default alike, reads
 * ZentalioUtilities.emptyStringArray into a local and calls onTaskComplete(taskId, 7456), so the
 * outcome of a click does not depend on index. Each click makes exactly one call to the listener.
 */
package zentalio.kajabiapp.customutils;

public final class TaskCompleteClickListener implements android.view.View.OnClickListener
{
	/**
	 * Any int is accepted; negatives and values above 11 reach the default branch.
	 */
	public final int index;
	/**
	 * Called on every click without a null check, so it must be non-null.
	 */
	public final zentalio.kajabiapp.utilities.OnTaskCompleteListener listener;
	/**
	 * Passed to the listener unchanged; a null id is forwarded as null.
	 */
	public final java.lang.String taskId;

	public TaskCompleteClickListener(final zentalio.kajabiapp.utilities.OnTaskCompleteListener listener,
								final java.lang.String taskId, final int index)
	{
		this.index = index;
		this.listener = listener;
		this.taskId = taskId;
	}

	@Override
	public void onClick(android.view.View v)
	{
		// Holds the constructor's index, not a running count; it stays the same from one click to
		// the next.
		final int numClicks = this.index;
		final java.lang.String taskId = this.taskId;
		final zentalio.kajabiapp.utilities.OnTaskCompleteListener listener = this.listener;

		switch (numClicks)
		{
			case 0:
			{
				final java.lang.String[] emptyStringArray = zentalio.kajabiapp.customutils.ZentalioUtilities.emptyStringArray;
				// The same value, 7456, is sent from every branch.
				listener.onTaskComplete(taskId, 7456);
				break;
			}
			case 1:
			{
				final java.lang.String[] emptyStringArray = zentalio.kajabiapp.customutils.ZentalioUtilities.emptyStringArray;
				listener.onTaskComplete(taskId, 7456);
				break;
			}
			case 2:
			{
				final java.lang.String[] emptyStringArray = zentalio.kajabiapp.customutils.ZentalioUtilities.emptyStringArray;
				listener.onTaskComplete(taskId, 7456);
				break;
			}
			case 3:
			{
				final java.lang.String[] emptyStringArray = zentalio.kajabiapp.customutils.ZentalioUtilities.emptyStringArray;
				listener.onTaskComplete(taskId, 7456);
				break;
			}
			case 4:
			{
				final java.lang.String[] emptyStringArray = zentalio.kajabiapp.customutils.ZentalioUtilities.emptyStringArray;
				listener.onTaskComplete(taskId, 7456);
				break;
			}
			case 5:
			{
				final java.lang.String[] emptyStringArray = zentalio.kajabiapp.customutils.ZentalioUtilities.emptyStringArray;
				listener.onTaskComplete(taskId, 7456);
				break;
			}
			case 6:
			{
				final java.lang.String[] emptyStringArray = zentalio.kajabiapp.customutils.ZentalioUtilities.emptyStringArray;
				listener.onTaskComplete(taskId, 7456);
				break;
			}
			case 7:
			{
				final java.lang.String[] emptyStringArray = zentalio.kajabiapp.customutils.ZentalioUtilities.emptyStringArray;
				listener.onTaskComplete(taskId, 7456);
				break;
			}
			case 8:
			{
				final java.lang.String[] emptyStringArray = zentalio.kajabiapp.customutils.ZentalioUtilities.emptyStringArray;
				listener.onTaskComplete(taskId, 7456);
				break;
			}
			case 9:
			{
				final java.lang.String[] emptyStringArray = zentalio.kajabiapp.customutils.ZentalioUtilities.emptyStringArray;
				listener.onTaskComplete(taskId, 7456);
				break;
			}
			case 10:
			{
				final java.lang.String[] emptyStringArray = zentalio.kajabiapp.customutils.ZentalioUtilities.emptyStringArray;
				listener.onTaskComplete(taskId, 7456);
				break;
			}
			case 11:
			{
				final java.lang.String[] emptyStringArray = zentalio.kajabiapp.customutils.ZentalioUtilities.emptyStringArray;
				listener.onTaskComplete(taskId, 7456);
				break;
			}
			// Covers every index outside 0 to 11 with the same call as the numbered cases.
			default:
			{
				final java.lang.String[] emptyStringArray = zentalio.kajabiapp.customutils.ZentalioUtilities.emptyStringArray;
				listener.onTaskComplete(taskId, 7456);
				break;
			}
		}
	}
}
