/*
 * Updates a group's tree with the energy carriers, storage capacities and storage loads of its
 * members, and rewrites the technical interfaces of each group's own model to match. Schedule-list
 * and technical-system leaves fill their node objects from their own data. Group nodes clear their
 * capacity and load maps and rebuild them by combining those of their child nodes. They then walk
 * every interface configuration of the group model, adding, converting or updating interfaces and
 * syncing the storage loads held in the evaluation states. A group's result depends on its child
 * nodes having already been filled.
 */
package sollera.calculation;

import energy.OptionModelController;
import energy.OptionModelNotification;
import energy.optionModel.AbstractEnergyFlow;
import energy.optionModel.Connectivity;
import energy.optionModel.EnergyAmount;
import energy.optionModel.EnergyCarrier;
import energy.optionModel.EnergyFlow;
import energy.optionModel.EnergyFlowInWattCalculated;
import energy.optionModel.Schedule;
import energy.optionModel.ScheduleList;
import energy.optionModel.State;
import energy.optionModel.StorageCapacity;
import energy.optionModel.StorageInterface;
import energy.optionModel.TechnicalInterface;
import energy.optionModel.TechnicalInterfaceConfiguration;
import energy.optionModel.TechnicalSystemState;
import energy.optionModel.TechnicalSystemStateEvaluation;
import energy.optionModel.TechnicalSystemStateTime;
import energy.schedule.ScheduleController;

import sollera.GroupController;
import sollera.GroupTreeNodeObject;
import sollera.evaluation.AbstractGroupTreeAction;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

public class UpdateTechnicalInterfaceTreeAction extends AbstractGroupTreeAction {
  

  /**
   * Building the action runs the whole tree update at once, through the inherited
   * doGroupTreeAction.
   */
  public UpdateTechnicalInterfaceTreeAction(GroupController groupController) {
    super(groupController);
    this.doGroupTreeAction();
  }
  
  
  /**
   * The root node takes the group controller stored in its node object, while a member group node
   * uses its member group controller; both then share the same aggregation.
   */
  @Override
  public void doNodeActionForTechnicalSystemGroup(DefaultMutableTreeNode rootNode, GroupTreeNodeObject gtno) {
    GroupController gc = gtno.getGroupController();
    this.setTechnicalInterfaceSettingForTechnicalSystemGroup(rootNode, gtno, gc);
  }

  @Override
  public void doNodeActionForGroupMemberTechnicalSystem(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno) {
    this.setTechnicalInterfaceSettingForTechnicalSystem(gtno);
  }

  @Override
  public void doNodeActionForGroupMemberScheduleList(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno) {
    this.setTechnicalInterfaceSettingForScheduleList(gtno);
  }

  @Override
  public void doNodeActionForGroupMemberTechnicalSystemGroup(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno) {
    GroupController gc = gtno.getGroupMemberGroupController();
    this.setTechnicalInterfaceSettingForTechnicalSystemGroup(currentNode, gtno, gc);
  }
  
  
  /**
   * Collects the energy carriers used by a schedule list's evaluations without duplicates, plus
   * its storage capacities. Loads are only read when a simulation has already run and capacities
   * exist. Neither the carrier vector nor the maps are cleared first, so entries from earlier runs
   * stay.
   */
  private void setTechnicalInterfaceSettingForScheduleList(GroupTreeNodeObject gtno) {

    ScheduleController sc = gtno.getGroupMemberScheduleController();
    ScheduleList sList = sc.getSchedulelist();
    
    // Ends up holding the evaluation of the last schedule in the list, which may be null even when
    // earlier schedules had one.
    TechnicalSystemStateEvaluation tsseLast = null;
    for (Schedule schedule : sList.getSchedules()) {
      tsseLast = schedule.getTechnicalSystemStateEvaluation();
      if (tsseLast != null) {
        for (TechnicalSystemState.UsageOfInterfaces uoi : tsseLast.getUsageOfInterfaces()) {
          if (!gtno.getEnergyCarrierVector().contains(uoi.getEnergyCarrier())) {
            gtno.getEnergyCarrierVector().add(uoi.getEnergyCarrier());
          }
        }
      }
    }

    for (StorageCapacity sCap : sList.getStorageCapacities()) {
      gtno.getStorageCapacityHash().put(sCap.getEnergyCarrier(), sCap.getCapacity());
    }

    if (tsseLast != null && gtno.getStorageCapacityHash().size() > 0) {
      // Der Tree besitzt Storage Capacities und es wurde schon eine Simulation durchgeführt.
      TechnicalSystemStateEvaluation tsseInitial = sc.getInitialTechnicalSystemStateEvaluation(tsseLast);
      // The group's own option model controller is used here, not one belonging to the schedule
      // list.
      OptionModelController omc = this.getGroupController().getGroupOptionModelController();

      for (TechnicalSystemState.UsageOfInterfaces uoi : tsseInitial.getUsageOfInterfaces()) {
        if (gtno.getStorageCapacityHash().get(uoi.getEnergyCarrier()) != null) {
          // Der EnergyCarrier wird durch einen Speicher abgedeckt.
          TechnicalSystemState.StorageLoads sl = omc.getStorageLoads(tsseInitial, uoi.getInterfaceID());
          if (sl != null) {
            gtno.getStorageLoadHash().put(uoi.getEnergyCarrier(), sl.getStorageLoad());
          }
        }
      }
    }
  }
  
  
  /**
   * Reads a technical system's initial state and its interface configuration. If either is
   * missing, the method returns before anything is added, so the node keeps whatever it held
   * before.
   */
  private void setTechnicalInterfaceSettingForTechnicalSystem(GroupTreeNodeObject gtno) {

    OptionModelController omc = gtno.getGroupMemberOptionModelController();
    TechnicalSystemState tss = omc.getEvaluationProcess().getInitialTechnicalSystemState();
    if (tss == null) return;
    
    TechnicalInterfaceConfiguration tic = omc.getTechnicalInterfaceConfiguration(tss.getConfigID());
    if (tic == null) return;
    
    for (TechnicalInterface ti : tic.getTechnicalInterfaces()) {
      if (!gtno.getEnergyCarrierVector().contains(ti.getEnergyCarrier())) {
        gtno.getEnergyCarrierVector().add(ti.getEnergyCarrier());
      }
    }
    
    // A null result means no storage interfaces to record, so capacities and loads stay untouched.
    Vector<StorageInterface> sInterfaces = omc.getStorageInterfaces(tic);

    if (sInterfaces == null) return;
    
    for (StorageInterface si : sInterfaces) {
      gtno.getStorageCapacityHash().put(si.getEnergyCarrier(), si.getCapacity());
      TechnicalSystemState.StorageLoads sl = omc.getStorageLoads(tss, si.getInterfaceID());
      // Without a load entry in the initial state, the interface's own current load is used as the
      // fallback.
      if (sl == null) {
        gtno.getStorageLoadHash().put(si.getEnergyCarrier(), si.getCurrentLoad());
      } else {
        gtno.getStorageLoadHash().put(si.getEnergyCarrier(), sl.getStorageLoad());
      }
    }
  }
  
  
  /**
   * Aggregates the child nodes into the parent and then applies the result to every interface
   * configuration of the group model. Capacity and load maps are cleared first so repeated runs do
   * not add on top of old sums, but the carrier vector is only extended. The per-carrier case is
   * chosen by whether a capacity exists and what interface is already there.
   */
  private void setTechnicalInterfaceSettingForTechnicalSystemGroup(DefaultMutableTreeNode nodeParent, GroupTreeNodeObject gtnoParent, 
      GroupController groupController) {

    OptionModelController omcGroup = groupController.getGroupOptionModelController();
    HashMap<EnergyCarrier, EnergyAmount> myStorageCapacity = gtnoParent.getStorageCapacityHash();
    myStorageCapacity.clear();
    HashMap<EnergyCarrier, EnergyAmount> myStorageLoad = gtnoParent.getStorageLoadHash();
    myStorageLoad.clear();
    
    
    // Kapazitäten und Lasten der Kinder zusammen zählen
    for (int i = 0; i < nodeParent.getChildCount(); i++) {
      
      // Every child's user object is cast to GroupTreeNodeObject, so the tree must hold only such
      // nodes.
      DefaultMutableTreeNode nodeChild = (DefaultMutableTreeNode) nodeParent.getChildAt(i);
      GroupTreeNodeObject gtnoChild = (GroupTreeNodeObject) nodeChild.getUserObject();
      
      for (EnergyCarrier energyCarrier : gtnoChild.getEnergyCarrierVector()) {
        if (!gtnoParent.getEnergyCarrierVector().contains(energyCarrier)) {
          gtnoParent.getEnergyCarrierVector().add(energyCarrier);
        }
      }
      
      // Speicherkapazitäten und Speicherlasdungen der Kinder abarbeiten
      HashMap<EnergyCarrier, EnergyAmount> childCapacities = gtnoChild.getStorageCapacityHash();
      HashMap<EnergyCarrier, EnergyAmount> childLoads = gtnoChild.getStorageLoadHash();
      // Capacities drive the loop: a carrier with a load but no capacity is not carried up. For
      // the first child with a carrier, the parent's old value is null; each further child is
      // combined into it with sumUpEnergyAmounts.
      for (EnergyCarrier energyCarrier : childCapacities.keySet()) {
        EnergyAmount childCapacity = childCapacities.get(energyCarrier);
        EnergyAmount myOldCapacity = myStorageCapacity.get(energyCarrier);
        EnergyAmount myNewCapacity = omcGroup.sumUpEnergyAmounts(myOldCapacity, childCapacity);
        myStorageCapacity.put(energyCarrier, myNewCapacity);

        EnergyAmount childLoad = childLoads.get(energyCarrier);
        EnergyAmount myOldLoad = myStorageLoad.get(energyCarrier);
        EnergyAmount myNewLoad = omcGroup.sumUpEnergyAmounts(myOldLoad, childLoad);
        myStorageLoad.put(energyCarrier, myNewLoad);
      }
    }
    
    // Speicherkapazitäten und Speicherlasdungen in Konfiguration setzen
    List<TechnicalInterfaceConfiguration> ticList = omcGroup.getTechnicalSystem().getInterfaceConfigurations();

    // Each configuration is handled on its own, so every configuration of the group gets an
    // interface per known carrier.
    for (TechnicalInterfaceConfiguration tic : ticList) {
      for (EnergyCarrier energyCarrier : gtnoParent.getEnergyCarrierVector()) {
        
        Vector<TechnicalInterface> tiVector = omcGroup.getTechnicalInterfacesByEnergyCarrier(tic, energyCarrier);
        // Null when the carrier has no storage interface among its interfaces, or when tiVector
        // itself is null.
        StorageInterface si = getStorageInterface(tiVector);
        
        if (myStorageCapacity.get(energyCarrier) == null) {
          // noch keine Kapazität für den EnergyCarrier gesetzt --> StorageLoadHash enthält ihn auch nicht.
          if (tiVector == null) {
            // Wir haben noch keinen Anschluss für einen EnergyCarrier --> neu anlegen
            String interfaceID = getNewInterfaceID(omcGroup, tic, energyCarrier);
            // A new plain interface starts undirected, and every state of the configuration gets a
            // calculated energy flow for its ID.
            TechnicalInterface tiNew = createTechnicalInterface(energyCarrier, interfaceID);
            tic.getTechnicalInterfaces().add(tiNew);
            setCalculatedEnergyFlowsToState(omcGroup, tic, interfaceID);
            checkStorageLoadsInEvaluationSettings(omcGroup, tiNew);
            omcGroup.setChangedAndNotifyObservers(new OptionModelNotification(OptionModelNotification.Reason.TechnicalInterfaceAdded, tiNew));

          } else {
            // Wir haben schon einen Anschluss, aber der hat noch keine Speicherkapazität
            if (si != null) {
              // Das Interface ist noch ein Storage Interface und wird wieder zu einem Standard Anschluss
              TechnicalInterface tiNew = createTechnicalInterface(si);
              // The list entries are replaced rather than modified, because a different class is
              // needed.
              tic.getTechnicalInterfaces().remove(si);
              tic.getTechnicalInterfaces().add(tiNew);
              checkStorageLoadsInEvaluationSettings(omcGroup, tiNew);
              omcGroup.setChangedAndNotifyObservers(new OptionModelNotification(OptionModelNotification.Reason.TechnicalInterfaceEdited, tiNew));
            }
          }
        } else {
          // es gibt eine Kapazität
          if (tiVector == null) {
            // Wir haben noch keinen Anschluss für den EnergyCarrier --> neu anlegen
            String interfaceID = getNewInterfaceID(omcGroup, tic, energyCarrier);
            // Example: children with HEAT capacities and no HEAT interface yet in this
            // configuration get a new storage interface whose ID comes from the carrier. Its
            // capacity and load are the combined values.
            StorageInterface siNew = createStorageInterface(energyCarrier, interfaceID, myStorageCapacity.get(energyCarrier),
                    myStorageLoad.get(energyCarrier));
            tic.getTechnicalInterfaces().add(siNew);
            setCalculatedEnergyFlowsToState(omcGroup, tic, interfaceID);
            checkStorageLoadsInEvaluationSettings(omcGroup, siNew);
            omcGroup.setChangedAndNotifyObservers(new OptionModelNotification(OptionModelNotification.Reason.TechnicalInterfaceAdded, siNew));

          } else {

            if (si == null) {
              // Wir haben einen Standard Anschluss, der aber jetzt ein Storage Interface werden soll
              TechnicalInterface ti = tiVector.get(0);
              StorageInterface siNew = createStorageInterface(ti, myStorageCapacity.get(energyCarrier),
                      myStorageLoad.get(energyCarrier));
              tic.getTechnicalInterfaces().remove(ti);
              tic.getTechnicalInterfaces().add(siNew);
              checkStorageLoadsInEvaluationSettings(omcGroup, siNew);
              omcGroup.setChangedAndNotifyObservers(new OptionModelNotification(OptionModelNotification.Reason.TechnicalInterfaceEdited, siNew));

            } else {
              // der Anschluß hat schon einen Speicheranschluß --> Kapazitäten und Ladungen anpassen
              si.setCapacity(myStorageCapacity.get(energyCarrier));
              si.setCurrentLoad(myStorageLoad.get(energyCarrier));
              checkStorageLoadsInEvaluationSettings(omcGroup, si);
              omcGroup.setChangedAndNotifyObservers(new OptionModelNotification(OptionModelNotification.Reason.TechnicalInterfaceEdited, si));

            }
          }
        }
      }
    }
  }
  
  
  /**
   * Keeps the storage loads in the evaluation settings in step with an interface. Entries in the
   * state list that are not TechnicalSystemState are skipped. For a storage interface, each state
   * gets its load entry set, created if needed, to a copy of the interface's current load. For any
   * other interface, an existing load entry for its ID is removed.
   */
  private void checkStorageLoadsInEvaluationSettings(OptionModelController omc, TechnicalInterface ti) {

    List<TechnicalSystemStateTime> evaluationStates = omc.getEvaluationSettings().getEvaluationStateList();
    TechnicalSystemState tss;
    for (int i = 0; i < evaluationStates.size(); i++) {
            
      TechnicalSystemStateTime tsst = evaluationStates.get(i);
      if (tsst instanceof TechnicalSystemState) {
        tss = (TechnicalSystemState) tsst;
      } else {
        continue;
      }
      
      if (ti instanceof StorageInterface) {
        StorageInterface si = (StorageInterface) ti;
        EnergyAmount eaSL = omc.copyEnergyAmount(si.getCurrentLoad());
        TechnicalSystemState.StorageLoads sl = omc.getOrCreateStorageLoads(tss, si.getInterfaceID());
        sl.setStorageLoad(eaSL);
      } else {
        TechnicalSystemState.StorageLoads sl = omc.getStorageLoads(tss, ti.getInterfaceID());
        if (sl != null) {
          tss.getStorageLoads().remove(sl);
        }
      }
      
    }
    
  }
  
  
  /**
   * Ensures each state in the configuration has, for the interface ID, an EnergyFlow whose value
   * is EnergyFlowInWattCalculated. An existing EnergyFlow is updated in place. Any other kind of
   * flow is removed and replaced.
   */
  private void setCalculatedEnergyFlowsToState(OptionModelController omc, TechnicalInterfaceConfiguration tic, String interfaceID) {
    
    for (State state : tic.getSystemStates()) {
      AbstractEnergyFlow aef =  omc.getEnergyFlow(state, interfaceID);
      if (aef != null) {
        if (aef instanceof EnergyFlow) {
          // das ist schon ein EnergyFlow --> auf berechneten Energiefluß setzen
          EnergyFlow ef = (EnergyFlow)aef;
          ef.setEnergyFlow(new EnergyFlowInWattCalculated());          
        } else {
          // das ist ein anderer Energiefluß. Wir entfernen ihn und ersetzen ihn durch einen berechneten EnergyFlow.
          omc.removeEnergyFlow(state, aef);      
          EnergyFlow ef = new EnergyFlow();
          ef.setInterfaceID(interfaceID);
          ef.setEnergyFlow(new EnergyFlowInWattCalculated());
          state.getEnergyFlows().add(ef);
        }
      } else {
        // es gibt keinen Energiefluß --> neuen berechneten Energiefluß anlegen
        EnergyFlow ef = new EnergyFlow();
        ef.setInterfaceID(interfaceID);
        ef.setEnergyFlow(new EnergyFlowInWattCalculated());
        state.getEnergyFlows().add(ef);
      }
    }
  }

  
  /**
   * Builds an ID that is not yet used in this configuration, checked with getTechnicalInterface.
   * Only the given configuration is searched, not the others.
   */
  private String getNewInterfaceID(OptionModelController omc, TechnicalInterfaceConfiguration tic, EnergyCarrier energyCarrier) {

    //TODO: vorhandene InterfaceIDs konfigurationsübergreifend überprüfen !
    
    int suffixCount = 0;
    String prefix = null;
    String newID = null;

    switch (energyCarrier) {
    case ELECTRICITY:
      prefix = "Elec";
      break;
    case NATURAL_GAS:
      prefix = "NatGas";
      break;
    case HEAT:
      // HEAT uses its full carrier value as the prefix, while carriers not named here use the
      // first two characters of theirs.
      prefix = energyCarrier.value();
      break;
    default:
      prefix = energyCarrier.value().substring(0, 2);
      break;
    }
    
    // Example: if "Elec" already exists, the loop tries "Elec_1", then "Elec_2", and stops at the
    // first free ID.
    do {    
      if (suffixCount == 0) {
        newID = prefix;
      } else {
        newID = prefix + "_" + suffixCount;
      }
      if (omc.getTechnicalInterface(tic, newID) != null) {
        newID = null;
        suffixCount++;
      }
    } while (newID == null);

    return newID;
  }
  
  
  /**
   * Creates a new plain interface with no description.
   */
  private TechnicalInterface createTechnicalInterface(EnergyCarrier energyCarrier, String interfaceID) {

    TechnicalInterface ti = new TechnicalInterface();
    ti.setInterfaceID(interfaceID);
    ti.setEnergyCarrier(energyCarrier);
    ti.setConnectivity(Connectivity.UNDIRECTED);
    
    return ti;
  }
  
  
  /**
   * Turns a storage interface back into a plain one, keeping its ID, description and carrier. The
   * connectivity is always reset to undirected, not copied.
   */
  private TechnicalInterface createTechnicalInterface(StorageInterface si) {

    TechnicalInterface ti = new TechnicalInterface();
    ti.setInterfaceID(si.getInterfaceID());
    ti.setDescription(si.getDescription());
    ti.setEnergyCarrier(si.getEnergyCarrier());
    ti.setConnectivity(Connectivity.UNDIRECTED);
    
    return ti;

  }
  
  
  /**
   * Creates a new storage interface and stores the given capacity and load objects directly in it.
   */
  private StorageInterface createStorageInterface(EnergyCarrier energyCarrier, String interfaceID, EnergyAmount storageCapacity,
          EnergyAmount storageLoad) {

    StorageInterface si = new StorageInterface();
    si.setInterfaceID(interfaceID);
    si.setEnergyCarrier(energyCarrier);
    si.setConnectivity(Connectivity.UNDIRECTED);
    si.setCapacity(storageCapacity);
    si.setCurrentLoad(storageLoad);

    return si;
  }
  
  
  /**
   * Turns a plain interface into a storage interface with the same ID, description and carrier.
   * Connectivity is again set to undirected instead of taken over.
   */
  private StorageInterface createStorageInterface(TechnicalInterface ti, EnergyAmount storageCapacity,
          EnergyAmount storageLoad) {

    StorageInterface si = new StorageInterface();
    si.setInterfaceID(ti.getInterfaceID());
    si.setDescription(ti.getDescription());
    si.setEnergyCarrier(ti.getEnergyCarrier());
    si.setConnectivity(Connectivity.UNDIRECTED);
    si.setCapacity(storageCapacity);
    si.setCurrentLoad(storageLoad);

    return si;
  }

  
  /**
   * Returns the first StorageInterface in the vector, or null for a null vector or one with only
   * plain interfaces.
   */
  private StorageInterface getStorageInterface(Vector<TechnicalInterface> tiVector) {
    
    if (tiVector != null) {
      for (TechnicalInterface ti : tiVector) {
        if (ti instanceof StorageInterface) {
          return (StorageInterface)ti;
        }
      }
    }
    return null;
  }
}
