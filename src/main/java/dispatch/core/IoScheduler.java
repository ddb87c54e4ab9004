/*
 * An empty subclass; all of its behaviour comes from SchedulerBase.
 */
package dispatch.core;

import threading.SchedulerBase;

public final class IoScheduler extends SchedulerBase {

}
