/*
 * Stores validation statuses grouped by the collection of model objects each applies to, and
 * answers queries for the most severe status over a group. Adding matches keys as sets, ignoring
 * order, while lookups also take any stored key that is a superset of the queried objects. Entries
 * are removed only by clear.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.behaviors;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

public class SnooperValidationData {

    /**
     * Keys are found by linear scans with containsAll rather than by hashing; the map's own lookup
     * is used only with a key object already taken from it.
     */
    private final Map<Collection<EObject>, Collection<IStatus>> data = new HashMap<Collection<EObject>, Collection<IStatus>>();

    /**
     * Adds validation status for a given data.
     * 
     * @param key
     *            used for referencing this status.
     * @param validationStatus
     *            that is added.
     */
    public void add(Collection<EObject> key, IStatus validationStatus) {
        // Adding under [a,b] and later under [b,a] fills the same list; a status added twice is
        // kept twice.
        Collection<IStatus> statusColl = internalGetStatusesFor(key);
        if (statusColl == null) {
            statusColl = new LinkedList<IStatus>();
            data.put(key, statusColl);
        }
        statusColl.add(validationStatus);
    }

    public void clear() {
        data.clear();
    }

    public Collection<IStatus> getStatusesFor(Collection<EObject> key) {
        Collection<IStatus> result = new LinkedList<IStatus>();
        for (Collection<EObject> dataKey : data.keySet()) {
            // Superset match: a query of [a] collects statuses stored under [a] and under [a,b],
            // and an empty query collects every status.
            if (dataKey.containsAll(key)) {
                result.addAll(data.get(dataKey));
            }
        }
        return result;
    }

    private Collection<IStatus> internalGetStatusesFor(Collection<EObject> key) {
        for (Iterator iterator = data.keySet().iterator(); iterator.hasNext();) {
            Collection<EObject> dataKey = (Collection<EObject>) iterator.next();
            if (dataKey.containsAll(key) && key.containsAll(dataKey)) {
                return data.get(dataKey);
            }
        }
        return null;
    }

    private Collection<IStatus> getStatusesFor(Collection<EObject> key, int severity) {
        Collection<IStatus> result = new LinkedList<IStatus>();
        for (IStatus status : getStatusesFor(key)) {
            if (status.getSeverity() == severity) {
                result.add(status);
            }
        }
        return result;
    }

    /**
     * Returns a status with the highest severity for a given key, combining the
     * messages of all statuses of that severity.
     */
    public IStatus getMostSevereStatusFor(Collection<EObject> key) {
        StringBuilder messageBuilder = new StringBuilder();
        // Severity codes are compared as numbers, so ERROR outranks WARNING, which outranks INFO.
        int severity = getHighestSeverity(key);
        Collection<IStatus> allStatuses = getStatusesFor(key, severity);
        for (Iterator<IStatus> statusIterator = allStatuses.iterator(); statusIterator.hasNext();) {
            IStatus status = statusIterator.next();
            messageBuilder.append(status.getMessage());
            // With a WARNING "x" and ERROR statuses "y" and "z", the result is an ERROR whose
            // message is y, a newline, then z.
            if (statusIterator.hasNext()) {
                messageBuilder.append("\n");
            }
        }
        return new Status(severity, "com.eldatix.ez.testapp.snooper.graphiti", messageBuilder.toString());
    }

    private int getHighestSeverity(Collection<EObject> key) {
        // Starts at OK, so a key with no statuses reports OK.
        int severity = 0;
        Collection<IStatus> allStatuses = getStatusesFor(key);
        for (IStatus status : allStatuses) {
            if (status.getSeverity() > severity) {
                severity = status.getSeverity();
            }
        }
        return severity;
    }
}
