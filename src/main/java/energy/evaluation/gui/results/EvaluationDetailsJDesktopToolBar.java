/*
 * A non-floating toolbar with one toggle button that switches tab synchronisation in the owning
 * EvaluationDetailsJDesktop. The button starts selected, matching the desktop's initial flag of
 * true, and each click passes its new state to setSynchroniseTabView, which the desktop checks
 * when a tab changes.
 */
package energy.evaluation.gui.results;

import energy.GlobalInfo;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JToggleButton;
import javax.swing.JToolBar;

/**
 * This class specifies the menu used inside the {@link EvaluationDetailsJDesktop}.
 * 
 *
 */
public class EvaluationDetailsJDesktopToolBar extends JToolBar implements ActionListener {
	
	/**
	 * Serial version UID
	 */
	private static final long serialVersionUID = -1659969030825814283L;
	
	private GlobalInfo globalInfo;
	
	private JToggleButton jToggleButtonSynch;
	
	private EvaluationDetailsJDesktop resultDesktop;

	/**
	 * @param resultDesktop the embedding {@link EvaluationDetailsJDesktop}, which encloses all the individual 
	 * {@link EvaluationDetailsJInternalFrame}s
	 */
	public EvaluationDetailsJDesktopToolBar(GlobalInfo globalInfo, EvaluationDetailsJDesktop resultDesktop) {
		this.globalInfo = globalInfo;
		this.resultDesktop = resultDesktop;
		// Both fields must be set first, since building the button reads globalInfo for its icon
		// and its listener writes to resultDesktop.
		initialzie();
	}

	/**
	 * Initialises this class
	 */
	private void initialzie() {
		this.setFloatable(false);
		this.add(getJToggleButtonSynch());
	}
	

	private JToggleButton getJToggleButtonSynch() {
		if (jToggleButtonSynch==null) {
			jToggleButtonSynch = new JToggleButton("Synchronise Tabs");
			jToggleButtonSynch.setFont(new Font("Dialog", Font.BOLD, 12));
			jToggleButtonSynch.setIcon(globalInfo.getImageIcon("Synchronize.png"));
			jToggleButtonSynch.setSize(new Dimension(150, 26));
			jToggleButtonSynch.setPreferredSize(new Dimension(150, 26));
			// setSelected fires no ActionEvent, so the desktop flag is not written here.
			jToggleButtonSynch.setSelected(true);
			jToggleButtonSynch.addActionListener(this);
		}
		return jToggleButtonSynch;
	}
	
	@Override
	public void actionPerformed(ActionEvent ae) {
		
		// --- Act, if the synchTabButton  has been selected ---------
		if (ae.getSource()==getJToggleButtonSynch()) {
			// By the time the action fires, isSelected already reports the new state.
			if (getJToggleButtonSynch().isSelected()==true) {
				this.resultDesktop.setSynchroniseTabView(true);
			} else {
				this.resultDesktop.setSynchroniseTabView(false);
			}
			return;
		}

	}

}
