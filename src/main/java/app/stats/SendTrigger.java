package app.stats;

/**
 * What made the stats go out.
 */
public enum SendTrigger {
    /**
     * Its name is logged as the trigger parameter of sessionStats.
     */
    TIMER
}
