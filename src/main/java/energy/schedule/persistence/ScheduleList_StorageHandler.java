package energy.schedule.persistence;

import energy.optionModel.ObjectFactory;
import energy.optionModel.Schedule;
import energy.optionModel.ScheduleList;
import energy.optionModel.TechnicalSystemStateEvaluation;
import energy.schedule.ScheduleController;

import java.awt.Component;
import java.awt.Container;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.commons.codec.binary.Base64;

/**
 * The Class ScheduleList_StorageHandler provides all required functionality to
 * save and load the schedule lists of a OptionModel instance. 
 * Currently the XML-format and a Data-Object-Format (*.som) can be used.
 *
 */
public class ScheduleList_StorageHandler {

	private final String techSysMainPackage = "energy.optionModel";
	private final String techSysFileEncoding= "UTF-8";
	
	// --- File specific declarations --------------
	private final String fileSuffixXML = "xml";
	private final String fileSuffixSOM = "som";
	
	private FileFilter fileFilterXML = new FileNameExtensionFilter("XML Schedule-File", this.fileSuffixXML);
	private FileFilter fileFilterSOM = new FileNameExtensionFilter("Schedule File", this.fileSuffixSOM);
	
	
	/**
	 * Show a file chooser dialog to select or enter a filename
	 * and path for the current schedule list.
	 *
	 * @param scheduleController the scheduleController
	 * @param parent the parent
	 * @param caption the caption
	 * @param allowCreateDir the allow create dir
	 * @return the file
	 */
	public File selectFile(ScheduleController scheduleController, Component parent, String caption, boolean allowCreateDir) {
		
		File fileSelected = null;
		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setCurrentDirectory(scheduleController.getGlobalInfo().getLastSelectedDirectory());
		fileChooser.setAcceptAllFileFilterUsed(false);
		// -- Add file filters -------------
		fileChooser.addChoosableFileFilter(fileFilterXML);
		fileChooser.addChoosableFileFilter(fileFilterSOM);
		fileChooser.setFileFilter(fileFilterXML);
		// --- Enable/Disable create-dir-button  --------
		if (allowCreateDir==false) {
			this.disableNewFolderButton(fileChooser);
		}
		int ret = fileChooser.showDialog(parent, caption);
		if (ret == JFileChooser.APPROVE_OPTION) {
			fileSelected = fileChooser.getSelectedFile();
			String fileExtension = null;
			if (fileChooser.getFileFilter()==fileFilterXML) {
				fileExtension = "." + this.fileSuffixXML;
			} else if (fileChooser.getFileFilter()==fileFilterSOM) {
				fileExtension = "." + this.fileSuffixSOM;
			}
			if (fileSelected.getAbsolutePath().endsWith(fileExtension)==false) {
				fileSelected = new File(fileSelected.getAbsoluteFile() + fileExtension);
			}
			scheduleController.getGlobalInfo().setLastSelectedDirectory(fileChooser.getCurrentDirectory());
		}
		return fileSelected;
	}
	/**
	 * Check if the specified checkContainer contains or is the
	 * button for 'new folder'. If yes: Disable this button.
	 *
	 * @param checkContainer the check container
	 */
	private void disableNewFolderButton(Container checkContainer) {
		
		int len = checkContainer.getComponentCount();
		for (int i = 0; i < len; i++) {
			Component comp = checkContainer.getComponent(i);
			if (comp instanceof JButton) {
				JButton button = (JButton)comp;
				Icon icon = button.getIcon();
				if (icon != null && icon == UIManager.getIcon("FileChooser.newFolderIcon")) {
					button.setEnabled(false);
					break;
				}
			} else if (comp instanceof Container) {
				disableNewFolderButton((Container)comp);
			}
		}
	}
	
		
	/**
	 * Loads the required ScheduleList Data-Object from a file.
	 *
	 * @param scheduleListFile the ScheduleListFile to read
	 * @return the ScheduleList object
	 */
	public ScheduleList loadScheduleListFromFile(File scheduleListFile) {
		if (scheduleListFile.getAbsolutePath().endsWith("." + this.fileSuffixSOM)==true) {
			return this.getScheduleListFromSOMFile(scheduleListFile);
		} else {
			return this.getScheduleListFromXMLFile(scheduleListFile);
		}
	}
	
	/**
	 * Saves a ScheduleList as a file.
	 *
	 * @param scheduleListFile the ScheduleListFile to write
	 * @param scheduleList the ScheduleList Data-Object
	 * @return true, if successful
	 */
	public boolean saveScheduleAsFile(File scheduleListFile, ScheduleList scheduleList) {
		if (scheduleListFile.getAbsolutePath().endsWith("." + this.fileSuffixSOM)==true) {
			return this.saveScheduleListAsSOMFile(scheduleListFile, scheduleList);
		} else {
			return this.saveScheduleListAsXMLFile(scheduleListFile, scheduleList);
		}
	}
	
	
	
	/**
	 * Reads a ScheduleList from a XML-File specific to the AgentSystem.
	 * This will return a corresponding ScheduleList object.
	 *
	 * @param scheduleFile the scheduleFile
	 * @return the ScheduleList object from XML file
	 */
	public ScheduleList getScheduleListFromXMLFile(File scheduleFile) {
		
		ScheduleList scheduleList = null;
		
		try {
			JAXBContext context;
			context = JAXBContext.newInstance(this.techSysMainPackage);
			
			Unmarshaller unMarsh = context.createUnmarshaller();

			InputStream inputStream = new FileInputStream(scheduleFile);
			InputStreamReader isReader = new InputStreamReader(inputStream, this.techSysFileEncoding);
			
			JAXBElement<ScheduleList> jaxbElement = null;
			try {
				// --- Parse without DTDs and external entities -------
				XMLInputFactory xif = XMLInputFactory.newFactory();
				xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
				xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
				XMLStreamReader xsr = xif.createXMLStreamReader(isReader);
				
				@SuppressWarnings("unchecked")
				JAXBElement<ScheduleList> element = (JAXBElement<ScheduleList>) unMarsh.unmarshal(xsr);
				jaxbElement = element;
			} finally {
				isReader.close();
				inputStream.close();
			}
			
			if (jaxbElement!=null) {
				scheduleList = jaxbElement.getValue();
			}
		
		} catch (JAXBException e) {
			e.printStackTrace();
		} catch (XMLStreamException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// ----------------------------------------------------------------
			// --- Convert the List<> representation of the tree structures ----
			//     to the Parent-&-Child representation that is required for --
			//     handling within the GUI                                 ----
			// ----------------------------------------------------------------
			convertToTreeScheduleList(scheduleList);
		}
		return scheduleList;
	}
	
	/**
	 * Saves a specified ScheduleList object as a XML-File.
	 *
	 * @param scheduleFile the ScheduleList File
	 * @param scheduleList the schedule list
	 * @return true, if successful
	 */
	public boolean saveScheduleListAsXMLFile(File scheduleFile, ScheduleList scheduleList) {
		
		boolean success = false;
		
		try {
			// --- Prepare the currently loaded model -------------	
			convertToListScheduleList(scheduleList);
			// ----------------------------------------------------
			JAXBContext context = JAXBContext.newInstance(this.techSysMainPackage);
			Marshaller marsh = context.createMarshaller();
	        marsh.setProperty(Marshaller.JAXB_ENCODING, this.techSysFileEncoding);
	        marsh.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			
	        Writer writer = new FileWriter(scheduleFile, Charset.forName(this.techSysFileEncoding), false);
	        try {
	        	marsh.marshal(new ObjectFactory().createScheduleList(scheduleList), writer);
	        } finally {
	        	writer.close();
	        }
	        success = true;
							
		} catch (JAXBException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// --- Formatting and preparing done ------------------	
			convertToTreeScheduleList(scheduleList);
			// ----------------------------------------------------
		}
		return success;
	}
	
	
	/**
	 * Reads an XML-String specific to the AgentSystem description model.
	 * The method will return a corresponding ScheduleList object.
	 *
	 * @param xmlString the xml string
	 * @return the ScheduleList object from XML string
	 */
	public ScheduleList getScheduleListFromXMLString(String xmlString) {
		
		ScheduleList scheduleList = null;
		
		try {
			if (xmlString!=null) {
				JAXBContext context;
				context = JAXBContext.newInstance(this.techSysMainPackage);
				Unmarshaller unMarsh = context.createUnmarshaller();
				StringReader reader = new StringReader(xmlString);
				// --- Parse without DTDs and external entities ---
				XMLInputFactory xif = XMLInputFactory.newFactory();
				xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
				xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
				XMLStreamReader xsr = xif.createXMLStreamReader(reader);
				@SuppressWarnings("unchecked")
				JAXBElement<ScheduleList> jaxbElement = (JAXBElement<ScheduleList>) unMarsh.unmarshal(xsr);
				reader.close();
				if (jaxbElement!=null) {
					scheduleList = jaxbElement.getValue();
				}
			}
		} catch (JAXBException e) {
			e.printStackTrace();
		} catch (XMLStreamException e) {
			e.printStackTrace();
		} finally {
			// ----------------------------------------------------------------
			// --- Convert the List<> representation of the tree structures ----
			//     to the Parent-&-Child representation that is required for --
			//     handling within the GUI                                 ----
			// ----------------------------------------------------------------
			convertToTreeScheduleList(scheduleList);
		}
		return scheduleList;
	}
	
	/**
	 * Gets the ScheduleList as XML string. This is  specific to the AgentSystem.
	 *
	 * @param scheduleList the schedule list
	 * @return the ScheduleList as XML string 
	 */
	public String getScheduleListAsXMLString(ScheduleList scheduleList) {
		
		String modelString = null;
		try {
			if (scheduleList!=null) {
					
				// --- Prepare the currently loaded model -------------	
				convertToListScheduleList(scheduleList);
				// ----------------------------------------------------
				StringWriter sw = new StringWriter();
				JAXBContext context = JAXBContext.newInstance(this.techSysMainPackage);
				Marshaller marsh = context.createMarshaller();
	        	marsh.setProperty(Marshaller.JAXB_ENCODING, this.techSysFileEncoding);
	        	marsh.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
	        	marsh.marshal(new ObjectFactory().createScheduleList(scheduleList), sw);
				modelString = sw.toString();
			}
		} catch (JAXBException e) {
			e.printStackTrace();
		} finally {
			// ----------------------------------------------------------------
			// --- Convert the List<> representation of the tree structures ----
			//     to the Parent-&-Child representation that is required for --
			//     handling within the GUI                                 ----
			// ----------------------------------------------------------------
			convertToTreeScheduleList(scheduleList);
		}
		
		return modelString;
	}
	
	
	/**
	 * Reads a ScheduleList from a SOM-File. This is a proprietary serializing and 
	 * will return a corresponding ScheduleList object.
	 *
	 * @param scheduleFile the scheduleFile
	 * @return the ScheduleList instance from SOM file
	 */
	public ScheduleList getScheduleListFromSOMFile(File scheduleFile) {
		
	    ScheduleList scheduleList = null; 
	    try {
	    	InputStream file = new FileInputStream(scheduleFile);
	    	InputStream buffer = new BufferedInputStream(file);
	    	try{
	    		ObjectInput input = new ObjectInputStream (buffer);
	    		scheduleList = (ScheduleList)input.readObject();
	    	} finally {
	    		buffer.close();
	    	}
	      
	    } catch(ClassNotFoundException ex) {
	    	ex.printStackTrace();
	    } catch(IOException ex) {
	    	ex.printStackTrace();
	    } finally {
			// ----------------------------------------------------------------
			// --- Convert the List<> representation of the tree structures ----
			//     to the Parent-&-Child representation that is required for --
			//     handling within the GUI                                 ----
			// ----------------------------------------------------------------
			convertToTreeScheduleList(scheduleList);
		}
	    return scheduleList;
	}
	
	/**
	 * Saves a specified ScheduleList object as a SOM-File. This is a proprietary serializing.
	 * 
	 * @param scheduleListFile the ScheduleList File
	 * @param scheduleList the ScheduleList object
	 * @return true, if successful
	 */
	public boolean saveScheduleListAsSOMFile(File scheduleListFile, ScheduleList scheduleList) {

		boolean success = false;

		try {
			// --- Prepare the currently loaded model -------------	
			convertToListScheduleList(scheduleList);
			// ----------------------------------------------------
			OutputStream file = new FileOutputStream(scheduleListFile);
			OutputStream buffer = new BufferedOutputStream(file);
			ObjectOutput output = new ObjectOutputStream(buffer);
			try{
				output.writeObject(scheduleList);
			}  finally{
				output.close();
			}
			success = true;
		} catch(IOException ioEx){
			ioEx.printStackTrace();
		} finally {
			// --- Formatting and preparing done ------------------	
			convertToTreeScheduleList(scheduleList);
			// ----------------------------------------------------
		}
		return success;
	}

	/**
	 * Gets the ScheduleList as Base64 string.
	 * 
	 * @param treeScheduleList the ScheduleList
	 * @return the ScheduleList as Base64 string
	 */
	public String getScheduleListAsBase64String(ScheduleList treeScheduleList) {
		
		String modelString = null;
		try {
			if (treeScheduleList!=null) {
					
				// --- Prepare the currently loaded model -------------	
				convertToListScheduleList(treeScheduleList);
				// ----------------------------------------------------
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
			   	ObjectOutputStream oos = new ObjectOutputStream(baos);
			   	oos.writeObject(treeScheduleList);
			   	oos.close();
			   	modelString = new String(Base64.encodeBase64(baos.toByteArray()));
			}
		} catch(IOException ioe){
			ioe.printStackTrace();
		} finally {
			// --- Formatting and preparing done ------------------	
			convertToTreeScheduleList(treeScheduleList);
			// ----------------------------------------------------
		}
		return modelString;
	}
	
	
	
	/**
	 * Gets the ScheduleList from a base64 encoded string.
	 *
	 * @param base64EncodedModel the Base64 encoded ScheduleList
	 * @return The ScheduleList instance
	 */
	public ScheduleList getScheduleListFromBase64String(String base64EncodedModel) {

		ScheduleList treeScheduleList = null;
		
		try {
			if (base64EncodedModel!=null) {
				byte[] data = Base64.decodeBase64(base64EncodedModel.getBytes());
				ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(data));
		   		treeScheduleList  = (ScheduleList) ois.readObject();
		   		ois.close();
		   		convertToTreeScheduleList(treeScheduleList);
			}
		} catch (IOException ioe) {
			ioe.printStackTrace();
		} catch (ClassNotFoundException cnfex) {
			cnfex.printStackTrace();
		}
		return treeScheduleList;
	}
	
	
	
	/**
	 * This method converts the TreeSet of JAXB classes-instances
	 * (List-structured) to the representation that can be handled on 
	 * execution time (Tree-Structured).
	 *
	 * @param listScheduleList the List-structured ScheduleList
	 */
	public static void convertToTreeScheduleList(ScheduleList listScheduleList) {
	
		if (listScheduleList!=null) {
			for (Schedule listSchedule : listScheduleList.getSchedules()) {
				convertToTreeSchedule(listSchedule);
			}
		}
	}
	/**
	 * This method converts the List of TechnicalSystemStateEvaluation 
	 * of a specified series-Schedule instances to a Tree-Structure 
	 * referred by the master tag.
	 *
	 * @param listSchedule the List-structured Schedule
	 */
	public static void convertToTreeSchedule(Schedule listSchedule) {
		
		// --- Generate TreeStructure for TechnicalSystem --------------------------------
		if (listSchedule.getTechnicalSystemStateList().size()>0) {
			// ----------------------------------------------------------------------------------
			// --- Generate linked chain of elements -----------------------------
			// --- Set Column for Last Element -----------------------------------
			TechnicalSystemStateEvaluation tsseFinal = listSchedule.getTechnicalSystemStateList().get(0);
			TechnicalSystemStateEvaluation tsseNext = tsseFinal;
			for (int i=1; i<listSchedule.getTechnicalSystemStateList().size(); i++) {
				// -------------------------------------------------------------------------
				// --- Set next element in chain of elements -----------------------------
				TechnicalSystemStateEvaluation tsse = listSchedule.getTechnicalSystemStateList().get(i);
				tsseNext.setParent(tsse);
				// --- Update local reference to temporal reference  ---------------------
				tsseNext = tsse;
			}
			// ------------------------------------------------------------------------------
			listSchedule.setTechnicalSystemStateEvaluation(tsseFinal);
			// --- Clear the List of TechnicalSystemStateEvaluation's ---------------------- 
			listSchedule.getTechnicalSystemStateList().clear();
		}
	}


	/**
	 * This method converts the entire tree-structured ScheduleList representation 
	 * to a List-Structure handled by the ScheduleList JAXB classes.
	 *
	 * @param treeScheduleList TreeScheduleList
	 */
	public static void convertToListScheduleList(ScheduleList treeScheduleList) {
		
		for (Schedule treeSchedule : treeScheduleList.getSchedules()) {
			convertToListSchedule(treeSchedule);
		}
	}

	/**
	 * This method converts the tree structure of the serie-schedule to it's equal List-representation
	 * as required by the ScheduleList JAXB classes.
	 *
	 * @param treeSchedule the tree-structured Schedule
	 */
	public static void convertToListSchedule(Schedule treeSchedule) {
		
		// --- Prepare the table list as Tree-Structure --------------------------
		TechnicalSystemStateEvaluation tsseTree = treeSchedule.getTechnicalSystemStateEvaluation();
		if (tsseTree!=null) {
			do { 
				// -------------------------------------------------------------
				// --- Remind TechnicalSystemStateEvaluation ------------------
		        treeSchedule.getTechnicalSystemStateList().add(tsseTree);
		        // -------------------------------------------------------------
		        // --- Proceed with all child-TechnicalSystemStateEvaluations's ---------
		        TechnicalSystemStateEvaluation tsseTreeParent = tsseTree.getParent();
		        tsseTree.setParent(null);
		        tsseTree = tsseTreeParent;
		        // -------------------------------------------------------------
 	        } while (tsseTree!=null);
		}
		// -----------------------------------------------------------------
		// --- Clear the elements of the TreeSet of the Schedule ------
		treeSchedule.setTechnicalSystemStateEvaluation(null);
		// -----------------------------------------------------------------
	}
	
	
}
