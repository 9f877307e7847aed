/*
 * Advances a supplied timestamp by the wall-clock seconds elapsed since construction, reading the
 * clock in seconds through the OAuth parameters' timestamp string.
 */
package bejo.woo.Helpers;

import com.google.api.client.auth.oauth.OAuthParameters;

public class TimeStamp {
    OAuthParameters parameters = new OAuthParameters();
    long StartTime = 0, T = 0;

    public TimeStamp(Long timeStamp) {
        parameters.computeTimestamp();
        T = timeStamp;
        StartTime = Long.parseLong(parameters.timestamp);
    }

    public long getLifeTime() {
        parameters.computeTimestamp();
        // Example: built with 1000 when the clock reads 50, then read at 53, this returns 1003.
        return T + (Long.parseLong(parameters.timestamp) - StartTime);
    }
    public long getStartSecound() {
        return getLifeTime() - T;
    }
}
