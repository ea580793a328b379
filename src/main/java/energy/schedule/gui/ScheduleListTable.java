package energy.schedule.gui;

import energy.OptionModelController;
import energy.evaluation.TechnicalSystemStateHelper;
import energy.evaluation.gui.results.EvaluationDetailsJDesktop;
import energy.evaluation.gui.results.EvaluationDetailsJDialog;
import energy.evaluation.gui.results.EvaluationDetailsJInternalFrame;
import energy.evaluation.gui.results.SubResultOpenTreeAction;
import energy.optionModel.Schedule;
import energy.optionModel.ScheduleList;
import energy.schedule.ScheduleController;
import energy.schedule.ScheduleNotification;

import sollera.GroupController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Comparator;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

/**
 * This class implements a table for managing schedules of an evaluation process
 */
public class ScheduleListTable extends JPanel implements Observer, ActionListener {

    private static final long serialVersionUID = 8220437403822407822L;
    private ScheduleMainPanel scheduleMainPanel;
    private ScheduleController scheduleController;
    private OptionModelController optionModelController;

    private JScrollPane scrollPaneResults;
    private JTable jTableResult;
    private DefaultTableModel defaultTableModel;

    private MouseAdapter jTableMouseAdapter;
    private JPopupMenu jPopupMenuTable;
    private JMenuItem jMenuItemOpenSchedule;
    private JMenuItem jMenuItemOpenSchedulePlusSubSchedules;
    private JMenuItem jMenuItemOpenAllSchedules;


    /**
     * Deprecated constructor 
     */
    @Deprecated
    public ScheduleListTable() {
        super();
        this.initialize();
    }


    /**
     * Constructor
     * @param scheduleMainPanel
     */
    public ScheduleListTable(ScheduleMainPanel scheduleMainPanel) {
        super();
        this.scheduleMainPanel = scheduleMainPanel;
        this.scheduleController = this.scheduleMainPanel.getScheduleController();
        // Registering here lets update() reload the rows when a schedule list is created or
        // loaded.
        this.scheduleController.addObserver(this);
        this.optionModelController = this.scheduleController.getOptionModelController();
        this.initialize();
    }


    /**
     * Constructor
     * @param optionModelController
     */
    public ScheduleListTable(OptionModelController optionModelController) {
        super();
        // Without a schedule controller, the table is filled from the evaluation process results
        // and receives no observer updates.
        this.optionModelController = optionModelController;
        this.initialize();
    }


    /**
     * Initialize this panel
     */
    private void initialize() {
        this.setSize(new Dimension(400, 200));
        this.setLayout(new BorderLayout(0, 0));
        // Creating the scroll pane creates the table, which loads the initial rows.
        this.add(this.getScrollPaneResults(), BorderLayout.CENTER);
    }


    /**
     * Returns the scroll pane
     * @return
     */
    private JScrollPane getScrollPaneResults() {
        if (this.scrollPaneResults == null) {
            this.scrollPaneResults = new JScrollPane();
            this.scrollPaneResults.setBorder(BorderFactory.createEmptyBorder());
            this.scrollPaneResults.setViewportView(this.getJTableResult());
        }
        return this.scrollPaneResults;
    }


    /**
     * Returns the table that displays the saved result schedules in rows
     * @return
     */
    private JTable getJTableResult() {
        if (this.jTableResult == null) {

            this.jTableResult = new JTable(this.getTableModelResults());
            this.jTableResult.setFillsViewportHeight(true);
            this.jTableResult.setFont(new Font("Dialog", Font.PLAIN, 12));
            // Single selection matches the popup and double-click actions, which only read
            // getSelectedRow().
            this.jTableResult.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            // Disallow a reordering of the columns.
            this.jTableResult.getTableHeader().setReorderingAllowed(false);

            // Selects the row under a right click so the popup menu actions act on that row.
            this.jTableResult.addMouseListener(this.getMouseAdapterForTable());

            // Add popup menu
            this.jTableResult.setComponentPopupMenu(this.getJPopupMenuTable());

            // Add own cell renderer for all columns
            TableColumnModel tcm = this.jTableResult.getColumnModel();
            for(int i=0; i<tcm.getColumnCount();i++){
                // Every column gets its own renderer instance, all sharing the same option model
                // controller.
                tcm.getColumn(i).setCellRenderer(new ScheduleListRenderer(this.optionModelController));
            }

            // Changing the minimum and maximum width of a columns
            tcm.getColumn(0).setMinWidth(60);
            tcm.getColumn(0).setMaxWidth(60);
            tcm.getColumn(1).setMinWidth(110);
            tcm.getColumn(1).setMaxWidth(110);

            this.jTableResult.doLayout();

            // Add row sorting capability by using a RowSorter object
            TableRowSorter<DefaultTableModel> rowSorter = new TableRowSorter<DefaultTableModel>(this.getTableModelResults());
            rowSorter.setComparator(
                    ScheduleColumn.Priority.ordinal(),
                    new Comparator<Schedule>() {
                        @Override
                        public int compare(Schedule s1, Schedule s2) {
                            Integer prio1 = s1.getPriority();
                            Integer prio2 = s2.getPriority();
                            return prio1.compareTo(prio2);
                        }
                    });
            rowSorter.setComparator(
                    ScheduleColumn.CalculationTime.ordinal(),
                    new Comparator<Schedule>() {
                        @Override
                        public int compare(Schedule s1, Schedule s2) {
                            Long calc1 = s1.getCalculationTime();
                            Long calc2 = s2.getCalculationTime();
                            return calc1.compareTo(calc2);
                        }
                    });
            rowSorter.setComparator(
                    ScheduleColumn.StateID.ordinal(),
                    TechnicalSystemStateHelper.getComparatorState());
            rowSorter.setComparator(
                    ScheduleColumn.EndTime.ordinal(),
                    TechnicalSystemStateHelper.getComparatorGlobalTime());
            rowSorter.setComparator(
                    ScheduleColumn.EnergyLosses.ordinal(),
                    TechnicalSystemStateHelper.getComparatorEnergyLosses());
            rowSorter.setComparator(
                    ScheduleColumn.ResultingCosts.ordinal(),
                    TechnicalSystemStateHelper.getComparatorCost());
            this.jTableResult.setRowSorter(rowSorter);
            // Initially sort by resulting costs
            this.jTableResult.getRowSorter().toggleSortOrder(ScheduleColumn.ResultingCosts.ordinal());


            // Open the details of a schedule on double click
            this.jTableResult.addMouseListener(new MouseAdapter(){
                public void mouseClicked(MouseEvent e) {
                    if(e.getClickCount() == 2){
                        JTable target = (JTable)e.getSource();
                        // Returns a view row index, or -1 without a selection.
                        // openStateDetailsDialog also reads by view index and ignores -1.
                        int row = target.getSelectedRow();
                        openStateDetailsDialog(row);
                    }
                }
            });

            // If ScheduleController not null add own list to table, otherwise add list from evaluation process
            if (this.scheduleController != null) {
                // The rows are added later on the event thread, because addResult and clearResults
                // only queue their work.
                this.addScheduleListFromScheduleController();
            }
            else {
                this.addResultsFromEvaluationProcess();
            }
        }

        return this.jTableResult;
    }


    /**
     * Returns the mouse adapter for this table
     * @return
     */
    private MouseAdapter getMouseAdapterForTable() {
        if (this.jTableMouseAdapter == null) {
            this.jTableMouseAdapter = new MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent me) {
                    if (SwingUtilities.isRightMouseButton(me)) {
                        // rowAtPoint returns -1 when the pointer is below the last row, so the
                        // selection is cleared instead.
                        int rowSelected = ScheduleListTable.this.getJTableResult().rowAtPoint(me.getPoint());
                        if (rowSelected != -1) {
                            ScheduleListTable.this.getJTableResult().setRowSelectionInterval(rowSelected, rowSelected);
                        } else {
                            ScheduleListTable.this.getJTableResult().clearSelection();
                        }
                    }
                }
                @Override
                public void mouseReleased(MouseEvent me) {
                    // Where the popup opens on press, the press does not reach this adapter.
                    this.mousePressed(me);
                }
            };
        }
        return this.jTableMouseAdapter;
    }


    /**
     * Reads the result schedules of the evaluation process and adds them to the table
     */
    private void addResultsFromEvaluationProcess(){
        // Used when no schedule controller exists.
        ScheduleList oldResults = this.optionModelController.getEvaluationProcess().getEvaluationResults();
        if(oldResults.getSchedules().size()>0){
            for (Schedule schedule : oldResults.getSchedules()) {
                this.addResult(schedule);
            }
        }
    }


    /**
     * Reads the result schedules of the schedule controller and adds them to the table
     */
    private void addScheduleListFromScheduleController() {

        // Clear old results
        this.clearResults();

        ScheduleList oldResults = this.scheduleController.getSchedulelist();
        if(oldResults.getSchedules().size()>0){
            for (Schedule schedule : oldResults.getSchedules()) {
                this.addResult(schedule);
            }
        }
    }


    /**
     * Returns the default table model that defines the data for this table
     * @return
     */
    private DefaultTableModel getTableModelResults(){
        if (this.defaultTableModel == null) {
            // Header vector
            Vector<String> header = new Vector<String>();
            header.add("Priority");
            header.add("Evaluation Time");
            header.add("StateID");
            header.add("End time");
            header.add("Resulting energy losses");
            header.add("Resulting costs");

            // Null data gives an empty model. The header order must match ScheduleColumn and the
            // row layout in addResult.
            this.defaultTableModel = new DefaultTableModel(null, header){

                private static final long serialVersionUID = 1643986564765443551L;

                // Set JTable cells to be non modifiable (only view)
                @Override
                public boolean isCellEditable(int row,int column){
                    return false;
                }
            };
        }
        return this.defaultTableModel;
    }


    /**
     * Adds a new result schedule at the end of the table
     * @param schedule
     */
    public void addResult(final Schedule schedule){

        // Model changes run on the event thread, so this may be called from any thread. The row
        // appears after this method returns.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                // Row vector
                Vector<Object> row = new Vector<Object>();
                // Priority and evaluation time cells hold the schedule. The four remaining cells
                // hold its state evaluation, which may be null.
                row.add(schedule);
                row.add(schedule);
                row.add(schedule.getTechnicalSystemStateEvaluation());
                row.add(schedule.getTechnicalSystemStateEvaluation());
                row.add(schedule.getTechnicalSystemStateEvaluation());
                row.add(schedule.getTechnicalSystemStateEvaluation());
                ScheduleListTable.this.getTableModelResults().addRow(row);
            }
        });
    }


    /**
     * Removes a result schedule from the table
     * @param scheduleToRemove
     */
    public void removeResult(final Schedule scheduleToRemove){

        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                // Find row with schedule in first column and delete it
                for (int i = 0; i < ScheduleListTable.this.getTableModelResults().getRowCount(); i++) {
                    Schedule schedule = (Schedule) ScheduleListTable.this.getTableModelResults().getValueAt(i, 0);
                    // Matches by identity, not equals. Only the first matching row is removed.
                    if (schedule == scheduleToRemove) {
                        ScheduleListTable.this.getTableModelResults().removeRow(i);
                        break;
                    }
                }
            }
        });
    }


    /**
     * Clears the table by deleting all data
     */
    public void clearResults(){

        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                // Removes from the front until the model is empty.
                while (ScheduleListTable.this.getTableModelResults().getRowCount() > 0) {
                    ScheduleListTable.this.getTableModelResults().removeRow(0);
                }
            }
        });
    }


    /**
     * Exports all result schedules of the evaluation process
     */
    public void exportScheduleList() {

        // Exports the evaluation process results, not the list of this table's schedule
        // controller.
        ScheduleList scheduleList = this.optionModelController.getEvaluationProcess().getEvaluationResults();

        // Export schedule if schedule list is not empty
        if (scheduleList.getSchedules().size() != 0) {

            Frame ownerFrame = this.optionModelController.getGlobalInfo().getOwnerFrameForComponent(this);

            // Create an own schedule controller for the save action
            ScheduleController sc = new ScheduleController(this.optionModelController.getGlobalInfo());
            sc.setSchedulelist(scheduleList);
            sc.saveScheduleListAs(ownerFrame);
        }
    }


    /**
     * Opens the dialog for a schedule by a given row
     * @param tableRow
     * @return
     */
    private EvaluationDetailsJDialog openStateDetailsDialog(int tableRow){
        EvaluationDetailsJDialog edd = null;
        // -1 stands for no selected row, and then null is returned.
        if(tableRow>-1){
            Schedule schedule = (Schedule)this.getJTableResult().getValueAt(tableRow, 0);
            edd = this.openStateDetailsDialog(schedule);
        }
        return edd;
    }


    /**
     * Opens the dialog for a schedule
     * @param schedule
     * @return
     */
    private EvaluationDetailsJDialog openStateDetailsDialog(Schedule schedule){
        EvaluationDetailsJDialog edd = null;
        if(schedule!=null){
            Frame ownerFrame = this.optionModelController.getGlobalInfo().getOwnerFrameForComponent(this);
            edd = new EvaluationDetailsJDialog(ownerFrame, this.optionModelController, schedule);
        }
        return edd;
    }


    /**
     * Opens an internal frame for a schedule by a given row
     * @param tableRow
     * @return
     */
    private EvaluationDetailsJInternalFrame openStateDetailsInternalFrame(int tableRow){
        EvaluationDetailsJInternalFrame edInternal = null;
        if(tableRow>-1){
            Schedule schedule = (Schedule)this.getJTableResult().getValueAt(tableRow, 0);
            edInternal = this.openStateDetailsInternalFrame(schedule);
        }
        return edInternal;
    }


    /**
     * Opens an internal frame for a schedule
     * @param schedule
     * @return
     */
    private EvaluationDetailsJInternalFrame openStateDetailsInternalFrame(Schedule schedule){
        EvaluationDetailsJInternalFrame edInternal = null;
        if(schedule!=null){
            edInternal = new EvaluationDetailsJInternalFrame(this.optionModelController, schedule);
        }
        return edInternal;
    }


    /**
     * Returns the popup menu for the table
     * @return
     */
    private JPopupMenu getJPopupMenuTable() {
        if (this.jPopupMenuTable == null) {
            this.jPopupMenuTable = new JPopupMenu();
            this.jPopupMenuTable.add(this.getJMenuItemOpenSchedule());
            // The sub-schedule entry is offered only when a group controller exists.
            if (this.optionModelController.getGroupController() != null) {
                this.jPopupMenuTable.add(this.getJMenuItemOpenSchedulePlusSubSchedules());
            }
            this.jPopupMenuTable.addSeparator();
            this.jPopupMenuTable.add(this.getJMenuItemOpenAllSchedules());
        }
        return this.jPopupMenuTable;
    }


    /**
     * Returns the menu item that opens the selected schedule
     * @return
     */
    private JMenuItem getJMenuItemOpenSchedule() {
        if (this.jMenuItemOpenSchedule == null) {
            this.jMenuItemOpenSchedule = new JMenuItem("Open selected result schedule");
            this.jMenuItemOpenSchedule.addActionListener(this);
        }
        return this.jMenuItemOpenSchedule;
    }


    /**
     * Returns the menu item that opens the selected schedule and its sub schedules
     * @return
     */
    private JMenuItem getJMenuItemOpenSchedulePlusSubSchedules() {
        if (this.jMenuItemOpenSchedulePlusSubSchedules == null) {
            this.jMenuItemOpenSchedulePlusSubSchedules = new JMenuItem("Open selected result schedule + sub schedules");
            this.jMenuItemOpenSchedulePlusSubSchedules.addActionListener(this);
        }
        return this.jMenuItemOpenSchedulePlusSubSchedules;
    }


    /**
     * Returns the menu item that opens all schedules
     * @return
     */
    private JMenuItem getJMenuItemOpenAllSchedules() {
        if (this.jMenuItemOpenAllSchedules == null) {
            this.jMenuItemOpenAllSchedules = new JMenuItem("Open all result schedules");
            this.jMenuItemOpenAllSchedules.addActionListener(this);
        }
        return this.jMenuItemOpenAllSchedules;
    }


    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent ae) {

        // Main frame in which a message box may appear
        Frame ownerFrame = this.optionModelController.getGlobalInfo().getOwnerFrameForComponent(this);

        // Vector of all internal frames for desktop
        Vector<EvaluationDetailsJInternalFrame> resultJInternalFrameVector = new Vector<EvaluationDetailsJInternalFrame>();

        // Open single schedule for selected row or all selected rows
        if (ae.getSource() == this.getJMenuItemOpenSchedule() || ae.getSource() == this.getJMenuItemOpenSchedulePlusSubSchedules()) {

            int rowSelected = this.getJTableResult().getSelectedRow();

            if (rowSelected == -1) {
                // No selection
                String title = "Missing Selection!";
                String msg = "Please, select a result schedule first!";
                JOptionPane.showMessageDialog(ownerFrame, msg, title, JOptionPane.INFORMATION_MESSAGE);
            }
            else {

                if (ae.getSource() == this.getJMenuItemOpenSchedule()) {
                    // Open just the selected schedule
                    this.openStateDetailsDialog(rowSelected);

                }
                else if (ae.getSource() == this.getJMenuItemOpenSchedulePlusSubSchedules() ) {
                    // Open the selected schedule plus all sub schedules

                    // Open sub schedules if energy system with group structure was used
                    GroupController gc = this.optionModelController.getGroupController();
                    if (gc != null) {
                        // A view row index is used, and getValueAt on the table resolves it
                        // through the sorter.
                        Schedule mainResultSchedule = (Schedule) this.getJTableResult().getValueAt(rowSelected, 0);
                        SubResultOpenTreeAction srota = new SubResultOpenTreeAction(gc, mainResultSchedule);

                        // The frames collected here are opened together in a desktop below.
                        resultJInternalFrameVector = srota.getEvaluationDetailDialogVector();
                    }
                }

            }

        }
        else if (ae.getSource() == this.getJMenuItemOpenAllSchedules()) {

            // A single row opens a plain dialog instead of a desktop. With zero rows the loop adds
            // nothing and no desktop opens.
            if (this.getJTableResult().getRowCount() != 1) {
                // Create internal frame for every schedule in the table
                for (int i = 0; i <= this.getJTableResult().getRowCount()-1; i++) {
                    resultJInternalFrameVector.add(this.openStateDetailsInternalFrame(i));
                }
            }
            else {
                // Only one schedule in table
                this.openStateDetailsDialog(0);
            }
        }


        // Open desktop with all internal frames
        if (resultJInternalFrameVector.size() > 0) {
            new EvaluationDetailsJDesktop(ownerFrame, this.optionModelController.getGlobalInfo(), resultJInternalFrameVector);
        }
    }


    /* (non-Javadoc)
     * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
     */
    @Override
    public void update(Observable observable, Object updateObject) {

        if (updateObject instanceof ScheduleNotification) {
            ScheduleNotification sn = (ScheduleNotification) updateObject;
            // Only a new or loaded schedule list reloads the table. All other reasons are ignored.
            switch (sn.getReason()) {
            case ScheduleListNew:
            case ScheduleListLoaded:
                this.addScheduleListFromScheduleController();
                break;

            default:
                break;
            }
        }
    }


    /**
     * This enumeration has all column names of the {@link ScheduleListTable}.
     */
    public enum ScheduleColumn {
        Priority,
        CalculationTime,
        StateID,
        EndTime,
        EnergyLosses,
        ResultingCosts,
    }

}
