// Stand-in for a measurement SDK runnable, AppReceiver kind 1: declaration only.
package tasks;

public class TaskRunnable implements Runnable {
    public Object target;

    public TaskRunnable(int kind) {
    }

    @Override
    public void run() {
    }
}
