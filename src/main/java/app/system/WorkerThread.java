/*
 * A thread with three behaviors, chosen by its constructor. Mode 0 (from the group constructor)
 * drops to the lowest priority and waits on itself until interrupted, which keeps the thread alive
 * doing nothing. Mode 1 runs the given Runnable. Mode 2 repeatedly takes jobs from n2.l_2.b() and
 * runs them, and stops when it gets the shared marker P6.c_2.j.
 */
package app.system;

public final class WorkerThread extends Thread {
    public final int mode;

    public WorkerThread(ThreadGroup group, String name) {
        super(group, name);
        mode = 0;
    }

    public WorkerThread(Runnable runnable, String name) {
        super(runnable, name);
        mode = 1;
    }

    public WorkerThread(String name) {
        super(name);
        mode = 2;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                // 19 is Process.THREAD_PRIORITY_LOWEST.
                android.os.Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        while (true) {
                            // The loop goes back to waiting after a notify or spurious wakeup;
                            // only an interrupt ends it.
                            wait();
                        }
                    } catch (InterruptedException e) {
                    }
                }
                return;
            case 1:
                super.run();
                return;
            case 2:
                // Runs each job the wait hands back, until it returns the shared marker; then clears it and stops.
                while (true) {
                    try {
                        while (true) {
                            P6.c_2 job;
                            synchronized (P6.c_2.class) {
                                // Taking the job and comparing it with the marker both happen
                                // under the P6.c_2 class lock, the same lock held when the marker
                                // is cleared.
                                job = n2.l_2.b();
                                if (job == P6.c_2.j) {
                                    P6.c_2.j = null;
                                    return;
                                }
                            }
                            // A null job is skipped, and the loop asks for the next one.
                            if (job != null) {
                                job.k();
                            }
                        }
                    } catch (InterruptedException e) {
                    }
                }
        }
    }
}
