/*
 * A single long timeout marshalled from its field. It has no getter, and the timeout stays 0 until
 * setTimeout is called.
 */
package com.eldatix.ez.testapp.snooper.gestures.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Waits at most the timeout, in milliseconds, before the gesture is performed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "timeoutWaitCondition", propOrder = { "timeout" })
public class TimeoutWaitCondition {

    protected long timeout;

    public void setTimeout(long value) {
        this.timeout = value;
    }
}
