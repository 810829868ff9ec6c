/*
 * Writes one gesture to an XML file inside an Eclipse project. execute first makes sure the
 * gestures folder exists, then marshals the gesture into memory and creates the file from those
 * bytes. The root element name and namespace come from the gesture's concrete type, tap or swipe.
 * Checked Eclipse and JAXB errors are wrapped in CommandExecutionException.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gestures.commands;

import com.eldatix.ez.testapp.snooper.core.commands.CommandExecutionException;
import com.eldatix.ez.testapp.snooper.core.commands.ICommand;
import com.eldatix.ez.testapp.snooper.gestures.model.Gesture;
import com.eldatix.ez.testapp.snooper.gestures.model.swipe.SwipeGesture;
import com.eldatix.ez.testapp.snooper.gestures.model.tap.TapGesture;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;

public class PersistGestureCommand implements ICommand {

    private final IProject project;
    private final String gestureName;
    private final Gesture gesture;

    public PersistGestureCommand(final IProject project, final String gestureName, final Gesture gesture) {
        this.project = project;
        this.gestureName = gestureName;
        this.gesture = gesture;
    }

    @Override
    public void execute(final IProgressMonitor monitor) throws CommandExecutionException {
        try {
            // The folder must exist before the file is created, because IFile.create fails when
            // the parent folder is not present.
            final IFolder gesturesFolder = createGesturesFolderIfNotExisting(monitor);
            createGestureFile(monitor, gesturesFolder);
        } catch (CoreException | JAXBException e) {
            throw new CommandExecutionException(e);
        }
    }

    private void createGestureFile(final IProgressMonitor monitor, final IFolder gesturesFolder)
            throws CoreException, JAXBException {
        // The file name is the gesture name plus ".xml", so "login" becomes login.xml.
        // IFile.create fails if a resource already exists at that path, so persisting the same
        // name twice ends in a CoreException, which execute wraps.
        final IFile gesturesFile = gesturesFolder.getFile(gestureName + ".xml");
        gesturesFile.create(buildGestureSource(), true, monitor);

    }

    private IFolder createGesturesFolderIfNotExisting(final IProgressMonitor monitor) throws CoreException {
        // The path is relative to the project root. IFolder.create makes only the last segment, so
        // src/test/resources must already exist or the call throws a CoreException.
        IFolder gesturesFolder = project.getFolder("src/test/resources/gestures/");
        if (!gesturesFolder.exists()) {
            gesturesFolder.create(true, false, monitor);
        }
        return gesturesFolder;
    }

    /**
     * Marshals into a byte buffer and returns a stream over it, because IFile.create reads the new
     * contents from an InputStream. The JAXBElement carries the QName that becomes the root
     * element of the output.
     */
    private InputStream buildGestureSource() throws JAXBException {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // getClass returns Class<? extends Gesture>, so it is cast to match the JAXBElement's
        // declared type parameter.
        @SuppressWarnings("unchecked")
        final Class<Gesture> gestureClass = (Class<Gesture>) gesture.getClass();
        final JAXBElement<Gesture> element = new JAXBElement<Gesture>(
                getGestureQName(gesture), gestureClass, gesture);
        createMarshaller().marshal(element, baos);
        return new ByteArrayInputStream(baos.toByteArray());
    }

    Marshaller createMarshaller() {
        return JaxbMarshellerProvider.marsheller;
    }

    IProgressService progressService() {
        return PlatformUI.getWorkbench().getProgressService();
    }

    /**
     * Maps the runtime type to a root element: a TapGesture, or any subclass of it, becomes
     * element "tap" in the tap namespace. Any other Gesture type throws IllegalArgumentException.
     * execute does not catch this, so it escapes unwrapped.
     */
    private QName getGestureQName(final Gesture gesture) {
        if (gesture instanceof TapGesture) {
            return new QName("http://www.eldatix.com/ez/testapp/snooper/gestures/model/tap", "tap");
        } else  if (gesture instanceof SwipeGesture) {
            return new QName("http://www.eldatix.com/ez/testapp/snooper/gestures/model/swipe", "swipe");
        } else {
            throw new IllegalArgumentException("Unsupported gesture: " + gesture.getClass().getName());
        }
    }

}
