/*
 * Runs palette entries as actions: when the active tool becomes an ExecutablePaletteEntry, its
 * execute call is wrapped in a Runnable and handed to the executor, and every other tool is
 * ignored. SnooperEditor supplies an AsyncRunnableExecutor.
 */
package com.eldatix.ez.testapp.snooper.graphiti.editor;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.ExecutablePaletteEntry;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable.RunnableExecutor;

import org.eclipse.gef.palette.PaletteListener;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gef.ui.palette.PaletteViewer;

public class SnooperPaletteListener implements PaletteListener {
	
	private final RunnableExecutor runnableExecutor;
	
	SnooperPaletteListener(final RunnableExecutor runnableExecutor) {
		this.runnableExecutor = runnableExecutor;
	}

	@Override
	public void activeToolChanged(PaletteViewer palette, final ToolEntry tool) {
		
		if (!(tool instanceof ExecutablePaletteEntry)){
			return;
		}
		runnableExecutor.execute(new Runnable() {
			
			@Override
			public void run() {
				((ExecutablePaletteEntry)tool).execute();
			}
		});
	}

}
