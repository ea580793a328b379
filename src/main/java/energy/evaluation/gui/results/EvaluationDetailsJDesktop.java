package energy.evaluation.gui.results;

import energy.GlobalInfo;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Used to show results of evaluation.
 * In this {@link JDesktopPane} inside the {@link JFrame}, a list of {@link EvaluationDetailsJInternalFrame}s is shown.
 * 
 *
 */
public class EvaluationDetailsJDesktop extends JFrame implements ChangeListener{
	
	private static final long serialVersionUID = -5564819267519039116L;
	
	/**
	 * The {@link GlobalInfo}.
	 */
	private GlobalInfo globalInfo;
	
	/**
	 * Owner of this frame.
	 */
	private Frame ownerFrame;

	private EvaluationDetailsJDesktopToolBar jDesktopMenu;
	private JDesktopPane jDesktopPaneResults;
	
	/**
	 * Vector of results shown in this {@link EvaluationDetailsJDesktop}.
	 */
	private Vector<EvaluationDetailsJInternalFrame> resultJInternalFrameVector;
	
	/**
	 * Indicates, if all tab views of {@link JTabbedPane}s inside the {@link EvaluationDetailsJInternalFrame}s should be synchronised.
	 */
	private boolean synchroniseTabView = true;

	
	/**
	 * Helper variable used within {@link #determineVisualRaster()}
	 */
	private int rowsToDisplay;
	private int columnsToDisplay;
	
	/**
	 * Used to initialise.
	 */
	@Deprecated
	public EvaluationDetailsJDesktop() {
		initialize();
	}
	
	public EvaluationDetailsJDesktop(Frame ownerFrame, GlobalInfo globalInfo, Vector<EvaluationDetailsJInternalFrame> resultJInternalFrameVector) {
		this.ownerFrame = ownerFrame;
		this.globalInfo = globalInfo;
		this.resultJInternalFrameVector = resultJInternalFrameVector;
		initialize();
	}
	
	private void initialize() {
		this.setSize(new Dimension(600, 400));
		if (ownerFrame!=null) {
			// Use 95 % of the owner's size, e.g. 1000x800 gives 950x760, and center it on the
			// screen rather than on the owner.
			this.setSize((int)(ownerFrame.getSize().getWidth() * 0.95), (int)(ownerFrame.getSize().getHeight() * 0.95));
			this.setLocationRelativeTo(null);
			// --- Dispose this frame when the owner frame is closing ------------
			final WindowAdapter ownerClosingListener = new WindowAdapter () {
				public void windowClosing (WindowEvent e) {
					EvaluationDetailsJDesktop.this.dispose();
				}
			};
			ownerFrame.addWindowListener(ownerClosingListener);
			// --- Closing this frame releases it from the owner frame -----------
			this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
			this.addWindowListener(new WindowAdapter() {
				public void windowClosed(WindowEvent e) {
					ownerFrame.removeWindowListener(ownerClosingListener);
				}
			});
		}

		this.getContentPane().add(getJDesktopPaneResultsMenu(), BorderLayout.NORTH);
		this.getContentPane().add(getJDesktopPaneResults(), BorderLayout.CENTER);
		// Show the frame before adding the inner windows so the desktop pane has been laid out and
		// has a real size when the raster is computed.
		this.setVisible(true);
		this.repaint();
		
		// With no result frames the desktop stays empty and no tab listener is registered.
		if (resultJInternalFrameVector==null || resultJInternalFrameVector.size()==0) return;
		
		for (EvaluationDetailsJInternalFrame edif : this.resultJInternalFrameVector) {
			// Each tabbed pane reports to this frame so a tab change can be copied to all other
			// frames.
			edif.getJTabbedPaneResults().addChangeListener(this);
			getJDesktopPaneResults().add(edif);
		}
		setSizeOfJInternalFrame();
	}
	
	private EvaluationDetailsJDesktopToolBar getJDesktopPaneResultsMenu() {
		if (jDesktopMenu==null) {
			jDesktopMenu = new EvaluationDetailsJDesktopToolBar(globalInfo, this);
		}
		return jDesktopMenu;
	}
	private JDesktopPane getJDesktopPaneResults() {
		if (jDesktopPaneResults==null) {
			jDesktopPaneResults = new JDesktopPane();
			jDesktopPaneResults.addComponentListener(new ComponentAdapter() {
				public void componentResized( ComponentEvent ce ) {
					super.componentResized( ce );
					// Recompute the raster on every resize so the inner windows always fill the
					// desktop.
					EvaluationDetailsJDesktop.this.setSizeOfJInternalFrame();
				}
			});
		}
		return jDesktopPaneResults;
	}
	
	private void setSizeOfJInternalFrame() {
		// --- The size of the inner windows ------------
		Dimension edifSize = getSizeForInternalFrame();
		// --- Set the size and raster location of every inner window ------
		for ( int i=0; i<getJDesktopPaneResults().getAllFrames().length; i++ ) {

			// Only EvaluationDetailsJInternalFrames are added to this desktop, so the cast holds.
			EvaluationDetailsJInternalFrame edif = (EvaluationDetailsJInternalFrame) getJDesktopPaneResults().getAllFrames()[i];
			edif.setSize(edifSize);
			// The location uses columnsToDisplay, which getSizeForInternalFrame has just set, so
			// the size must be computed first.
			edif.setLocation(getLocationForInternalFrame(i, edifSize));
			
		}		
	}
	
	/**
	 * Determines the size for the internal frame.
	 * @return the size for the internal frame
	 */
	private Dimension getSizeForInternalFrame() {
		determineVisualRaster();
		Dimension sizeDesktop = getJDesktopPaneResults().getSize();
		// The raster is at least 1x1, so there is never a division by zero. Example: 600x400 with
		// 3 rows and 2 columns gives 300x133.
		double width = sizeDesktop.getWidth() / this.columnsToDisplay;
		double height = sizeDesktop.getHeight() / this.rowsToDisplay;
		return new Dimension((int)width, (int)height);		
	}
	
	/**
	 * Determines the number of rows and columns needed to show all internal frames. 
	 */
	private void determineVisualRaster() {
		
		int row = 1;
		int col = 1;
		// Rows and columns grow alternately, rows first, until the cells hold all frames. Example:
		// 5 frames go 1x1, 2x1, 2x2, 3x2, so 3 rows and 2 columns. Zero frames keep 1x1.
		while (row * col < getJDesktopPaneResults().getAllFrames().length) {
			if (row == col) {
				row++;
			} else {
				col++;
			}
		}
		this.rowsToDisplay = row;
		this.columnsToDisplay = col;
	}

	/**
	 * Determines the location for the internal frame.
	 * @param listPositionIndex the list position index
	 * @param frameSize the frame size
	 * @return the location for internal frame
	 */
	private Point getLocationForInternalFrame(int listPositionIndex, Dimension frameSize) {
		int listPosition = listPositionIndex + 1;
		// Fills row by row. Example with 2 columns: index 4 is position 5, ceil(5/2)=3, so row 2
		// and column 4-2*2=0.
		int rowIndex = (int) Math.ceil((double)listPosition/(double)columnsToDisplay);
		rowIndex = rowIndex - 1;
		int colIndex = listPositionIndex - (rowIndex * columnsToDisplay);
		int xPos = colIndex * (int)frameSize.getWidth();
		int yPos = rowIndex * (int)frameSize.getHeight();
		return new Point(xPos, yPos);
	}
	
	
	/**
	 * If {@link #synchroniseTabView} is {@code true}, all tab views of {@link JTabbedPane}s 
	 * inside the {@link EvaluationDetailsJInternalFrame}s will be synchronised. This means panel 2 in one 
	 * frame will be shown in all others.
	 * @return the synchroniseTabView
	 */
	public boolean isSynchroniseTabView() {
		return synchroniseTabView;
	}
	
	/**
	 * If {@link #synchroniseTabView} has been set to {@code true}, all tab views of 
	 * {@link JTabbedPane}s inside the {@link EvaluationDetailsJInternalFrame}s will be synchronised. As example, 
	 * if the detail panel 2 has been selected in one {@link EvaluationDetailsJInternalFrame} it will be shown 
	 * in all other frames.
	 * @param synchroniseTabView the new synchroniseTabView
	 */
	public void setSynchroniseTabView(boolean synchroniseTabView) {
		this.synchroniseTabView = synchroniseTabView;
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
	 */
	@Override
	public void stateChanged(ChangeEvent ce) {
		// --- Stop here, if ChangeEvent does not belong to a JTabbedPane --- 
		if (ce.getSource() instanceof JTabbedPane==false) return;
		// Setting an index fires the other panes' change events, which re-enter here. The
		// selection model fires only when the index really changes, so this stops once all panes
		// agree.
		if (this.isSynchroniseTabView()==false) return;
		
		// --- Determine the JTabbedPane that has changed -----
		JTabbedPane tabChanged = (JTabbedPane) ce.getSource();
		int tabIndexSelected = tabChanged.getSelectedIndex();
		for (EvaluationDetailsJInternalFrame intFrame: this.resultJInternalFrameVector) {
			if (intFrame.getJTabbedPaneResults()!=tabChanged) {
				// Every pane needs a tab at this index, or setSelectedIndex throws.
				intFrame.getJTabbedPaneResults().setSelectedIndex(tabIndexSelected);				
			}
		}
	}
	
}
