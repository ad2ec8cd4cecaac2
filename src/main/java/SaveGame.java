/*
 * Keeps one UTF-8 string as record 1 of the "PoleVault" record store; both methods create the
 * store if it is absent.
 */
import javax.microedition.rms.RecordStore;

//keeps the top score table in the handset's record store
public class SaveGame
{
	static String getGameData()
	{
		try
		{
			RecordStore rs = RecordStore.openRecordStore("PoleVault", true);
			String data = null;
			// A new, empty store returns null.
			if(rs.getNumRecords() > 0)
			data = new String(rs.getRecord(1), "UTF-8");
			rs.closeRecordStore();
			return data;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		// Any failure also yields null.
		return null;
	}

	static void saveGame(String data)
	{
		try
		{
			RecordStore rs = RecordStore.openRecordStore("PoleVault", true);
			byte[] bytes = data.getBytes("UTF-8");
			// Record IDs start at 1, so the first addRecord creates record 1.
			if(rs.getNumRecords() > 0)
			rs.setRecord(1, bytes, 0, bytes.length);
			else
			rs.addRecord(bytes, 0, bytes.length);
			rs.closeRecordStore();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
