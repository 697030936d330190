package css.device.common.service;

import css.core.service.DataObject;
import css.core.service.ProtocolMultiplexer;
import css.core.util.CSSUtilities;
import css.core.util.CssConstants;
import css.core.util.CssErrorCodes;
import css.core.util.CssLogger;
import css.device.common.protocol.cmdmgr.CmdManager;
import css.device.common.tables.CssTranslationInfoRules;
import css.device.common.util.DeviceErrorCodes;

//
// Class Name : ServiceProtocolMultiplexer  
//
// Purpose : This class carries out certain set of operations depending
//           upon the protocol key which is member of the CSS Data Object.
//           This class overrides the process() method of the 
//           base class.
//
public class ServiceProtocolMultiplexer extends ProtocolMultiplexer implements  CssErrorCodes, 
                                                                                CssConstants,
                                                                                DeviceErrorCodes
{
 //
 // Local static data members
 //
       
 // Declare the logger for this class 
 private final static CssLogger LOG = CssLogger.getCssLogger(ServiceProtocolMultiplexer.class); 

 //
 // Local data members
 //
 
 // Reference to Cmd Manager object
 private CmdManager m_command;

//
// Methods
//

 //
 // Function Name : process
 // 
 // Description : Passes the CSS Data Object to the protocol selected by its
 //               protocol key and maps a protocol error into that protocol's error range.
 //
 // Arguments :
 //		DataObject : CSS Data Object to be processed
 //
 // Return Values : DataObject : Processed CSS Data Object with its
 //                              protocol specific return data copied if any.
 //
 public DataObject process(DataObject thisDataObject)
 {
  // thisDataObject must not be null. Its key is read on every branch.
  LOG.enter("process", new Object[]{thisDataObject});
  
  DataObject returnDataObject = null;

   // Key ranges: below 999 is FTP, 999 to 1998 is SNMP, 1999 to 19998 is the command manager,
   // 19999 to 29998 is ASCII. 29999 and above is unsupported. Each upper bound belongs to the next
   // range.
   if(thisDataObject.getProtocolKey() < 999L)
   {
    // The result must not be null, because its error is read at once.
    returnDataObject = m_ftp.doOperation(thisDataObject);
    if(returnDataObject.getError() != 0)
    {
     // Any non-zero error becomes negative and shifted by 65536, so the original sign is lost.
     // Both 5 and -5 become -65541.
     if(returnDataObject.getError() > 0)
      returnDataObject.setError((-1 * returnDataObject.getError()) - 65536);
     else
      returnDataObject.setError(returnDataObject.getError() - 65536);
    }
   }
   else if(thisDataObject.getProtocolKey() < 1999L)
   {
    // Same mapping with offset 196608, so 7 or -7 becomes -196615.
    returnDataObject = m_snmp.doOperation(thisDataObject);
    if(returnDataObject.getError() != 0)
    {
     if(returnDataObject.getError() > 0)
      returnDataObject.setError((-1 * returnDataObject.getError()) - 196608);
     else
      returnDataObject.setError(returnDataObject.getError() - 196608);
    }
   }
   else if(thisDataObject.getProtocolKey() < 19999L)
   {
    // Check whether this protocol object is  created or
    // not ?. Create only if not created.
    if(m_command == null)
    {
     // Built on the first command-range key and reused for later ones.
     m_command = new CmdManager(CssTranslationInfoRules.cssCommandManagerRules);
    }
    returnDataObject = m_command.doOperation(thisDataObject);
    if(returnDataObject.getError() != 0)
    {
     // Offset 262144, so 3 or -3 becomes -262147.
     if(returnDataObject.getError() > 0)
      returnDataObject.setError((-1 * returnDataObject.getError()) - 262144);
     else
      returnDataObject.setError(returnDataObject.getError() - 262144);
    }
   }
   else if(thisDataObject.getProtocolKey() < 29999L)
   {
    // Offset 131072, so 2 or -2 becomes -131074.
    returnDataObject = m_ascii.doOperation(thisDataObject);
    if(returnDataObject.getError() != 0)
    {
     if(returnDataObject.getError() > 0)
      returnDataObject.setError((-1 * returnDataObject.getError()) - 131072);
     else
      returnDataObject.setError(returnDataObject.getError() - 131072);
    }
   }
   else
   {
    // 
    // No processing is supported for any other protocol key. 
    // The key is logged and null is returned.
    //
    LOG.error("process - process: undefined protocal key " + thisDataObject.getProtocolKey());
   } 
 
  // Null for unsupported keys, so callers must check before use.
  LOG.exit("process", returnDataObject);
  return returnDataObject;
 }

 //
 // Function Name : getServiceProtocolMultiplexer
 //
 // Description : Returns the reference to the ServiceProtocolMultiplexer
 //               used by this engine.
 //
 // Arguments : None:
 //
 // Return Values : ServiceProtocolMultiplexer : the registered multiplexer.
 //
 public static ServiceProtocolMultiplexer getServiceProtocolMultiplexer()
 {
  LOG.enter("getServiceProtocolMultiplexer");
  LOG.exit("getServiceProtocolMultiplexer");
    // The cast throws ClassCastException if the registered multiplexer is of another class.
    return (ServiceProtocolMultiplexer)CSSUtilities.getServiceProtocolMultiplexer();
 }

}
