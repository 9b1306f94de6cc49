/*
 * Keeps the top ten scores in descending order with index 0 highest, stored as one integer per
 * line in scores.txt in the working directory; the constructor zeroes the list and then loads the
 * file.
 */
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;

public class HighScoreList 
{
	private int[] theScores = new int[10];


	public int getHighScore() 
	{ 
		return theScores[0]; 
	}

	public int[] toArray() 
	{ 
		// Returns the live array, so changes by callers alter the list.
		return theScores;
	}

	/**
	 * Inserts before the first score h strictly beats and shifts the rest down so the tenth drops
	 * off, e.g. 600 into 900, 500 lands at index 1; returns false when h beats none, ties
	 * included.
	 */
	public boolean addHighScore(int h)
	{
		boolean added = false;
		int[] newScores = new int[11];
		
		for(int x = 0; x <= 9; x++){
			
			if(added)
				newScores[x + 1] = theScores[x];
			else if(h > theScores[x]){
				newScores[x + 1] = theScores[x];
				newScores[x] = h;
				added = true;
			}else
				newScores[x] = theScores[x];
		}
		for(int x = 0; x <= 9; x++)
			theScores[x] = newScores[x];
		
		return added;
	}
	public void readFromFile()
	{
		int[] newScores = new int[10];
        try( FileReader fr = new FileReader( "scores.txt" );
             BufferedReader br = new BufferedReader( fr ) )
        {

			// Values are parsed into a scratch array first, so a missing file, short file or bad
			// line throws and leaves the current scores unchanged.
			for(int x = 0; x <= 9; x++)
				newScores[x] = Integer.parseInt(br.readLine());
			
			br.close();
            fr.close();

			for(int x = 0; x <= 9; x++)
				theScores[x] = newScores[x];

        }catch( Exception e ){}
	}

    public void writeToFile()
    {
        try
        {
            FileWriter    fw = new FileWriter( "scores.txt" );
            BufferedWriter bw = new BufferedWriter( fw );

			String temp;

			for(int x = 0; x <= 9; x++){
				temp = theScores[x] + "";
				bw.write(temp, 0, temp.length());
				bw.newLine();
			}

			bw.flush();
			bw.close();
            fw.close();

        }catch( Exception e ){}
    }
	public HighScoreList() 
	{ 
		for(int x = 0; x <= 9; x++)
			theScores[x] = 0;

		readFromFile();
	}
}
