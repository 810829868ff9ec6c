/*
 * Keeps one recording session per Graphiti diagram in a hash map keyed by the diagram.
 * getOrCreateRecordingSession returns the stored session when there is one and otherwise falls
 * through to createRecordingSession, which builds a new session and stores it.
 */
package com.eldatix.ez.testapp.snooper.recording.session;

import com.eldatix.ez.testapp.snooper.core.webdriver.IFindByFactory;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.graphiti.mm.pictograms.Diagram;

public class RecordingSessionManager {
	
	private Map<Diagram, SnooperRecordingSession> sessions = new HashMap<Diagram, SnooperRecordingSession>();
	
	public SnooperRecordingSession getOrCreateRecordingSession(final Diagram diagram, IFindByFactory findByFactory, String appPath){
		SnooperRecordingSession recordingSession = sessions.get(diagram);
		// When a session is found, findByFactory and appPath are ignored and the existing session
		// is returned unchanged.
		return (recordingSession == null)? createRecordingSession(diagram, findByFactory, appPath): recordingSession;
		
	}

	/**
	 * Overwrites any session already stored for the same diagram.
	 */
	public SnooperRecordingSession createRecordingSession(final Diagram diagram, IFindByFactory findByFactory, String appPath) {
		SnooperRecordingSession recordingSession;
		recordingSession = new SnooperRecordingSession(findByFactory, appPath);
		sessions.put(diagram, recordingSession);
		return recordingSession;
	}	
	
	
	/**
	 * Returns the live map, so changes made by callers change the manager's own state.
	 */
	public Map<Diagram, SnooperRecordingSession> getSessions(){
		return sessions;
	}
	
	public SnooperRecordingSession getRecordingSession(Diagram diagram){
		return sessions.get(diagram);
	}
}
