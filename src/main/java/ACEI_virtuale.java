import processing.core.PApplet;
import processing.core.PImage;

/* SIMULATORE DI CONSOLLE VIRTUALE PER ACEI E ACS
 */

public class ACEI_virtuale extends PApplet {

	/**
	 * Current colour used by every CDB section method. Set it before calling a route method:
	 * 0,0,255 (blue) at rest, 255,255,255 (white) for an active route.
	 */
	int RcolorCDB = 0;
	int GcolorCDB = 0;
	int BcolorCDB = 255;

/**
 * Side of the signal triangles in pixels. tria/2 is integer division, so the tip sits 4 pixels
 * from the base corner.
 */
int tria = 8; // Triangolo luci
/**
 * Route flags: 1 while the route is set, 0 otherwise. The interlock checks in mousePressed read
 * them.
 */
int iti_aI = 0; 
int iti_aII = 0;
int iti_dIII = 0;
int iti_dII = 0;
int iti_Ib = 0;
int iti_IIb = 0;
int iti_IIIc = 0;
int iti_IIc = 0;
int iti_ab = 0;
int iti_dc = 0;
/**
 * Toggled only by the RESET button. No other code reads it.
 */
int reset = 0;

/**
 * Paints the static console once. Since the colour fields start at blue, the CDB calls at the end
 * draw every section at rest.
 */
public void setup() {
		size(1000, 600);    //  (Larghezza, Altezza)
		background(0,0,0);  //(Colore di sfondo (Scuro, Scuro, Scuro)
		stroke(255, 255, 255);  // (Colore LINEE esterne disegnate (Bianco, Bianco, Bianco)
		textSize(24);
		fill(0xFFFFE603);                // Scritta GIALLA
		text("Simulatore ACEI-ACS", 410, 28);  
		PImage garttiLogo1 = loadImage("Logo_gastt_finale_piccolo.png"); 
	    image(garttiLogo1, 10, 10);
	    textSize(10);
    	fill(0xFF83C499);                // Scritta VERDE
	    text("Gruppo Appassionati Scala TT", 95, 27);
		PImage garttiLogo2 = loadImage("Stazione.png");
	    image(garttiLogo2, 40, 40);
		textSize(24);
	    fill(0xFFFFE603);                // Scritta GIALLA
	    text("Stazione con binario di precedenza promiscuo", 220, 85);

// The size is computed with integer division: 1000/34 = 29 wide, 600/21 = 28 high.
image(loadImage("Processing.jpg"), 920, 10, width/34, height/21);
image(loadImage("Arduino.jpg"), 960, 10, width/34, height/21);


		textSize(8);
	    fill(0xFFB5B7C1);                // Scritta GRIGIA
    	text("OPEN SOURCE", 928, 50);
    	
    	
    	// Filled with the grey set for "OPEN SOURCE" and stroked white from the earlier stroke
    	// call.
    	rect(30, 440, 880, 136); // box pulsanti
	    fill(0xFFB95254);                // Scritta ROSSA
		text("(C)2012 Acme Studio", 920, 594);
		textSize(12);
		fill(0xFF0B0A79);   					// Scritta BLU SCURO
		text("ITINERARI DI PARTENZA:", 50, 460);
		text("ITINERARI DI TRANSITO:", 300, 460);
		text("ITINERARI DI ARRIVO:", 550, 460);
		text("AUTOMATISMI:", 800, 460);
		
		textSize(14);	
		// The hit boxes in mousePressed assume each button image sits at these same positions.
		PImage pulsanteOFF = loadImage("Pulsante_OFF.png");
		
		text("A I", 550, 500);
		image(pulsanteOFF, 620, 484);
		
		text("I B", 50, 500);
		image(pulsanteOFF, 120, 484);

		
		text("A B", 300, 500);
		image(pulsanteOFF, 370, 484);

		
		text("A II", 550, 520);
		image(pulsanteOFF, 620, 504);
		
		text("II B", 50, 520);
		image(pulsanteOFF, 120, 504);
		
		text("D II", 550, 540);
		image(pulsanteOFF, 620, 524);

		text("III C", 50, 540);
		image(pulsanteOFF, 120, 524);
		
		text("D C", 300, 520);
		image(pulsanteOFF, 370, 504);

		text("D III", 550, 560);
		image(pulsanteOFF, 620, 544);
		
		text("II C", 50, 560);
		image(pulsanteOFF, 120, 544);
		
		text("RESET", 800, 500);
		image(pulsanteOFF, 870, 484);


//NOTA ELLISSI PER DEFINIRE LE PERSIANE
       // Persiane I binario
	   fill(220,0,0);   // Tondo rosso
       // Every persiana starts red. mousePressed repaints them at these exact centres, yellow when
       // a route is set and red when it is released.
       ellipse(102, 157, 13, 13);    // Piccolo a sx
      
      // Persiane II binario
    fill(220,0,0);   // Tondo rosso
      ellipse(230, 380, 13, 13);    // Piccolo a sx
      
       // Persiane III binario
        fill(220,0,0);   // Tondo rosso
      ellipse(749, 158, 13, 13);    // Piccolo a sx
      
       // Persiane IV binario
        fill(220,0,0);   // Tondo rosso
      ellipse(877, 380, 13, 13);    // Piccolo a sx   
     
      // Persiane binario tra I e II
        fill(220,0,0);   // Tondo rosso
      ellipse(683, 286, 13, 13);    // Piccolo a sx
     
      // Persiane binario tra I e II
        fill(220,0,0);   // Tondo rosso
      ellipse(295, 250, 13, 13);    // Piccolo a sx         
   

//Ridisegno tutti i binari in modalità centrale per poi colorare con itinerari
	
CDB1();
CDB2();
CDB3();
CDB4();
CDB5();
CDB6();
CDB7();
CDB8();
CDB9();
}


 /**
  * Must stay empty (or must not clear the background), or every painted route and lamp would be
  * wiped on the next frame.
  */
 public void draw() {
	}
	
	
	

//funzioni ITINERARI

public void AI() {
		CDB1();
		CDB3();
	}
public void AII() {
		CDB1();
		CDB7();
		CDB8();

	
	}
	
public void DIII() {
	CDB6();
	CDB4();
	
	}
	
public void DII() {
		CDB6();
		CDB9();
		CDB8();


	
	}	
	
public void AB() { 
	CDB1();
	CDB3();
	CDB5();
	
		
	}

public void DC() { 
	CDB6();
	CDB4();
	CDB2();
	
		
	}
	
public void IB() {
	CDB5();
	CDB3();
	
		
	}

public void IIB() {
	CDB8();
	CDB9();
	CDB5();


	}	
	
public void IIIC() {
	CDB4();
	CDB2();		
	}
	

public void IIC() {
	CDB8();
	CDB7();
	CDB2();
	
		
	}

// CDB1: disegna il binario1 con il colore corrente (BLU a riposo, BIANCO con itinerario attivo)
public void CDB1() {	
		noSmooth();
		stroke(RcolorCDB,GcolorCDB,BcolorCDB);
		fill(RcolorCDB,GcolorCDB,BcolorCDB);  
		strokeWeight(1);
        strokeJoin(MITER);
 		beginShape();
		vertex(58, 172);  // x1,y1-- primo punto di partenza
		vertex(275, 172); //x2,y2
		vertex(275, 179);
		vertex(160, 179);
        vertex(180, 214);
        vertex(172, 214);
        vertex(152, 179);
        vertex(58, 179);
        vertex(58, 172);
		endShape();		
		}

  // CDB2: disegna il binario2 con il colore corrente
public void CDB2() {	
		noSmooth();
		stroke(RcolorCDB,GcolorCDB,BcolorCDB);
		fill(RcolorCDB,GcolorCDB,BcolorCDB);  
		strokeWeight(1);
        strokeJoin(MITER);
		beginShape();
		vertex(58, 358); 
		vertex(192, 358); 
		vertex(215, 318); 
		vertex(223, 318);
		vertex(200, 358);
		vertex(275, 358);
		vertex(275, 365); 		
		vertex(58, 365); 
        vertex(58, 358); 
		endShape();		
		}
		
// CDB3: disegna il binario3 con il colore corrente
public void CDB3() {	
		noSmooth();
		stroke(RcolorCDB,GcolorCDB,BcolorCDB);
		fill(RcolorCDB,GcolorCDB,BcolorCDB);  
    // Spans x 286–692. The 9-pixel "attacco" rects at 276 and 694 fill the gaps to the
    // neighbouring sections.
    rect(286, 172, 407, 7);
		}
  // CDB4: disegna il binario4 con il colore corrente
public void CDB4() {	
		noSmooth();
        stroke(RcolorCDB,GcolorCDB,BcolorCDB);
		fill(RcolorCDB,GcolorCDB,BcolorCDB); 
    rect(286, 358, 407, 7);
		}
// CDB5: disegna il binario5 con il colore corrente
public void CDB5() {	
        noSmooth();
		stroke(RcolorCDB,GcolorCDB,BcolorCDB);
		fill(RcolorCDB,GcolorCDB,BcolorCDB);  
		strokeWeight(1);
        strokeJoin(MITER);
		beginShape();
        vertex(704, 172);  // x1,y1-- primo punto di partenza
		vertex(921, 172); //x2,y2
		vertex(921, 179);
		vertex(828, 179);
        vertex(808, 214);
        vertex(800, 214);
        vertex(820, 179);
        vertex(704, 179);
        vertex(704, 172);
        endShape();		
	}
  // CDB6: disegna il binario6 con il colore corrente
public void CDB6() {	
		noSmooth();
		stroke(RcolorCDB,GcolorCDB,BcolorCDB);
		fill(RcolorCDB,GcolorCDB,BcolorCDB);  
		strokeWeight(1);
        strokeJoin(MITER);
		beginShape();
		vertex(704, 358); 
		vertex(780, 358); 
		vertex(757, 318); 
		vertex(765, 318);
		vertex(788, 358);
		vertex(921, 358);
		vertex(921, 365); 		
		vertex(704, 365); 
        vertex(704, 358); 
		endShape();		
		}
		
  // CDB7: disegna il binario7 con il colore corrente
public void CDB7() {	
		noSmooth();
		stroke(RcolorCDB,GcolorCDB,BcolorCDB);
		fill(RcolorCDB,GcolorCDB,BcolorCDB);  
		strokeWeight(1);
        strokeJoin(MITER);
		beginShape();
		vertex(178, 225); //parte obliquo sx
		vertex(186, 225);	
		vertex(209, 265); 
		vertex(276, 265);	
		vertex(276, 272);
		vertex(248, 272); 
		vertex(228, 307);
        vertex(220, 307);
        vertex(240, 272);
        vertex(148, 272);
        vertex(148, 265);
        vertex(201, 265);
        vertex(178, 225);				
		endShape();		
		}
		
  // CDB8: disegna il binario8 con il colore corrente
public void CDB8() {	
		noSmooth();
		stroke(RcolorCDB,GcolorCDB,BcolorCDB);
		fill(RcolorCDB,GcolorCDB,BcolorCDB); 		
    rect(287, 265, 406, 7);
		}
		
  // CDB9: disegna il binario9 con il colore corrente
public void CDB9() {	
		noSmooth();
		stroke(RcolorCDB,GcolorCDB,BcolorCDB);
		fill(RcolorCDB,GcolorCDB,BcolorCDB);  
		strokeWeight(1);
        strokeJoin(MITER);
		beginShape();
		vertex(704, 265); //parte obliquo sx
		vertex(771, 265);	
		vertex(794, 225); 
		vertex(802, 225);	
		vertex(779, 265);
		vertex(830, 265); 
		vertex(830, 272);
		vertex(739, 272); 
        vertex(759, 307);
        vertex(751, 307);
        vertex(731, 272);
        vertex(704, 272);
        vertex(704, 265);		
		endShape();		
		}		


/**
 * Hit boxes are 20×20 pixels from each button's image corner, e.g. x 620–639, y 484–503. The boxes
 * don't overlap, so a click fires at most one block even though they are separate ifs.
 */
public void mousePressed() {
		// RECALL of Pulsante_ON
		PImage pulsanteON = loadImage("Pulsante_ON.png");
		PImage pulsanteOFF = loadImage("Pulsante_OFF.png");		
		// iti_AI
   		if (mouseX >= 620 && mouseX <= 639 && mouseY >= 484 && mouseY <= 503) {
			// Interlock: AI can be set only if no route using CDB1 or CDB3 (AII, AB, IB) is set.
			// Each route's list mirrors this, so no two active routes ever share a section.
			if((iti_aI == 0) && (iti_aII == 0) && (iti_ab == 0) && (iti_Ib == 0)) {
				// attivo iti_aI
				iti_aI = 1;				
				image(pulsanteON, 620, 484);
				// Must be set before AI(), which paints with these fields.
				RcolorCDB = 255;
				GcolorCDB = 255;
				BcolorCDB = 255;
				AI(); // colora itinerario
			    stroke(255);
				fill(220,170,0);   // Tondo giallo
       			ellipse(102, 157, 13, 13);    // Piccolo a sx
       			stroke(255,255,255);      // attacco locom
				fill(255,255,255);
       			// Covers x 276–284, the gap between CDB1 (ending at 275) and CDB3 (starting at
       			// 286). White joins the route, black hides the joint.
       			rect(276, 172, 9, 7);        // attacco
				// luci segnale
				triangle(200, 160, 200, 160-tria, 200+tria, 160-tria/2);
				triangle(360, 160, 360, 160-tria, 360+tria, 160-tria/2);
   	  	  		triangle(550, 160, 550, 160-tria, 550+tria, 160-tria/2);
				println("AI ON");
				println(iti_aI);
				
			}
			else if(iti_aI == 1) {
				iti_aI = 0;
				image(pulsanteOFF, 620, 484);
				// Repainting blue cannot erase another active route, because the interlock keeps
				// set routes from sharing any CDB section.
				RcolorCDB = 0;
				GcolorCDB = 0;
				BcolorCDB = 255;
				AI(); // scolora itinerario
				stroke(255);
				fill(220,0,0);   // Tondo rosso
       			ellipse(102, 157, 13, 13);    // Piccolo a sx
       			// Black matches the background, so the joint disappears again. The triangles below
       			// also become black, which is how a signal is shown off.
       			stroke(0,0,0);      // attacco locom
				fill(0,0,0);
       			rect(276, 172, 9, 7);        // attacco
				// luci segnale
				triangle(200, 160, 200, 160-tria, 200+tria, 160-tria/2);
				triangle(360, 160, 360, 160-tria, 360+tria, 160-tria/2);
   	  	  		triangle(550, 160, 550, 160-tria, 550+tria, 160-tria/2);
				println("AI OFF");
				println(iti_aI);
			} 
		}	
		
		
		
		
// iti_AII
   		if (mouseX >= 620 && mouseX <= 639 && mouseY >= 504 && mouseY <= 523) {
			if((iti_aI == 0) && (iti_aII == 0) && (iti_dII == 0) && (iti_IIc == 0) && (iti_IIb == 0) && (iti_ab == 0)) {
				// attivo iti_II
				iti_aII = 1;				
				image(pulsanteON, 620, 504);
				RcolorCDB = 255;
				GcolorCDB = 255;
				BcolorCDB = 255;
				AII(); // colora itinerario
				 stroke(255);
				fill(220,170,0);   // Tondo giallo
       			ellipse(102, 157, 13, 13);    // Piccolo a sx
       			stroke(255,255,255);      // attacco locom
				fill(255,255,255);
       			rect(277, 265, 9, 7);        // attacco
				
				// sample usato per disegnare le barre SX e DX della scambio diritto/devite
       			noSmooth();
       			strokeWeight(1);
        		strokeJoin(MITER);
       			beginShape();
	 			vertex(172, 215); //parte obliquo sx
	 			vertex(180, 215);	
		 		vertex(186, 224); 
		 		vertex(177, 224);	
		 		endShape();
 				
   				// luci segnale
				triangle(80, 198, 80, 198-tria, 80+tria, 198-tria/2);
				triangle(150, 223, 150, 223-tria, 150+tria, 223-tria/2);
   	  	  		triangle(300, 290, 300, 290-tria, 300+tria, 290-tria/2);
   	  	  		triangle(550, 290, 550, 290-tria, 550+tria, 290-tria/2);
				println("AII ON");
				println(iti_aII);
			}
			else if(iti_aII == 1) {
				iti_aII = 0;
				image(pulsanteOFF, 620, 504);
				RcolorCDB = 0;
				GcolorCDB = 0;
				BcolorCDB = 255;
				AII(); // scolora itinerario
				 stroke(255);
				fill(220,0,0);   // Tondo rosso
       			ellipse(102, 157, 13, 13);    // Piccolo a sx
       			stroke(0,0,0);      // attacco locom
				fill(0,0,0);
       			rect(277, 265, 9, 7);        // attacco
				
				// sample usato per disegnare le barre SX e DX della scambio diritto/devite
       			noSmooth();
       			strokeWeight(1);
        		strokeJoin(MITER);
       			beginShape();
	 			vertex(172, 215); //parte obliquo sx
	 			vertex(180, 215);	
		 		vertex(186, 224); 
		 		vertex(177, 224);	
		 		endShape();
 				
   				// luci segnale
				triangle(80, 198, 80, 198-tria, 80+tria, 198-tria/2);
				triangle(150, 223, 150, 223-tria, 150+tria, 223-tria/2);
   	  	  		triangle(300, 290, 300, 290-tria, 300+tria, 290-tria/2);
   	  	  		triangle(550, 290, 550, 290-tria, 550+tria, 290-tria/2);
				println("AII OFF");
				println(iti_aII);
			} 
		}	
		
		
		
	
// iti_DIII
   		if (mouseX >= 620 && mouseX <= 639 && mouseY >= 544 && mouseY <= 563) {
			if((iti_dIII == 0) && (iti_dII == 0) && (iti_dc == 0) && (iti_IIIc == 0)) {
				// attivo iti_DIII
				iti_dIII = 1;
				image(pulsanteON, 620, 544);
				RcolorCDB = 255;
				GcolorCDB = 255;
				BcolorCDB = 255;
				DIII(); // colora itinerario
				stroke(255);
				fill(220,170,0);   // Tondo giallo
       			ellipse(877, 380, 13, 13);    // Piccolo a sx
       			stroke(255,255,255);      // attacco locom
				fill(255,255,255);
       			rect(694, 358, 9, 7);        // attacco
				
   				// luci segnale
				triangle(368, 377, 368, 377+tria, 368-tria, 377+tria/2);
				triangle(558, 377, 558, 377+tria, 558-tria, 377+tria/2);
   	  	  		triangle(858, 377, 858, 377+tria, 858-tria, 377+tria/2);
				println("DIII ON");
				println(iti_dIII);
			}
			// ok stop
			else if(iti_dIII == 1) {
				iti_dIII = 0;
				image(pulsanteOFF, 620, 544);
				RcolorCDB = 0;
				GcolorCDB = 0;
				BcolorCDB = 255;
				DIII(); // scolora itinerario
				 stroke(255);
				fill(220,0,0);   // Tondo rosso
       			ellipse(877, 380, 13, 13);    // Piccolo a sx
       			stroke(0,0,0);      // attacco locom
				fill(0,0,0);
       			rect(694, 358, 9, 7);        // attacco
   				// luci segnale
				triangle(368, 377, 368, 377+tria, 368-tria, 377+tria/2);
				triangle(558, 377, 558, 377+tria, 558-tria, 377+tria/2);
   	  	  		triangle(858, 377, 858, 377+tria, 858-tria, 377+tria/2);
				println("DIII OFF");
				println(iti_dIII);
			} 
		}	
		
		
// iti_DII
   		if (mouseX >= 620 && mouseX <= 639 && mouseY >= 524 && mouseY <= 543) {
			if((iti_dIII == 0) && (iti_dII == 0) && (iti_aII == 0) && (iti_IIc == 0) && (iti_IIb == 0) && (iti_dc == 0)) {
				// attivo iti_DII
				iti_dII = 1;				
				image(pulsanteON, 620, 524);
				RcolorCDB = 255;
				GcolorCDB = 255;
				BcolorCDB = 255;
				DII(); // colora itinerario
				stroke(255);
				fill(220,170,0);   // Tondo giallo
       			ellipse(877, 380, 13, 13);    // Piccolo a sx
       			stroke(255,255,255);      // attacco locom
				fill(255,255,255);
       			rect(694, 265, 9, 7);        // attacco
				
       			// Fills the gap between CDB9's lower diagonal (ending at y 307) and CDB6's
       			// (starting at y 318).
       			noSmooth();
       			strokeWeight(1);
        		strokeJoin(MITER);
       			beginShape();
	 			vertex(751, 308); //parte obliquo sx
	 			vertex(759, 308);	
		 		vertex(765, 317); 
		 		vertex(756, 317);	
		 		endShape();
 
   				// luci segnale
				triangle(368, 284, 368, 284+tria, 368-tria, 284+tria/2);
				triangle(558, 284, 558, 284+tria, 558-tria, 284+tria/2);
   	  	  		triangle(790, 309, 790, 309+tria, 790-tria, 309+tria/2);
   	  	  		triangle(858, 377, 858, 377+tria, 858-tria, 377+tria/2);
				println("DII ON");
				println(iti_dII);
			} 
			// ok stop
			else if(iti_dII == 1) {
				iti_dII = 0;
				image(pulsanteOFF, 620, 524);
				RcolorCDB = 0;
				GcolorCDB = 0;
				BcolorCDB = 255;
				DII(); // scolora itinerario
				stroke(255);
				fill(220,0,0);   // Tondo rosso
       			ellipse(877, 380, 13, 13);    // Piccolo a sx
       			stroke(0,0,0);      // attacco locom
				fill(0,0,0);
       			rect(694, 265, 9, 7);        // attacco
       			noSmooth();
       			strokeWeight(1);
        		strokeJoin(MITER);
       			beginShape();
	 			vertex(751, 308); //parte obliquo sx
	 			vertex(759, 308);	
		 		vertex(765, 317); 
		 		vertex(756, 317);	
		 		endShape();
   				// luci segnale
				triangle(368, 284, 368, 284+tria, 368-tria, 284+tria/2);
				triangle(558, 284, 558, 284+tria, 558-tria, 284+tria/2);
   	  	  		triangle(790, 309, 790, 309+tria, 790-tria, 309+tria/2);
   	  	  		triangle(858, 377, 858, 377+tria, 858-tria, 377+tria/2);
				println("DII OFF");
				println(iti_dII);
			} 
		}


   		
   		
   		
// iti_Ib
   		if (mouseX >= 120 && mouseX <= 139 && mouseY >= 484 && mouseY <= 503) {
			if((iti_Ib == 0) && (iti_aI == 0) && (iti_ab == 0) && (iti_IIb == 0)) {
				// attivo iti_Ib
				iti_Ib = 1;				
				image(pulsanteON, 120, 484);
				RcolorCDB = 255;
				GcolorCDB = 255;
				BcolorCDB = 255;
				IB(); // colora itinerario
				stroke(255);
				fill(220,170,0);   // Tondo giallo
       			ellipse(749, 158, 13, 13);    // Piccolo a sx
       			stroke(255,255,255);      // attacco locom
				fill(255,255,255);
       			rect(694, 172, 9, 7);        // attacco
			
   				// luci segnale
				triangle(360, 160, 360, 160-tria, 360+tria, 160-tria/2);
   	  	  		triangle(550, 160, 550, 160-tria, 550+tria, 160-tria/2);
			  	triangle(850, 160, 850, 160-tria, 850+tria, 160-tria/2);
				println("IB ON");
				println(iti_Ib);
			}
				// ok stop
			else if(iti_Ib == 1) {
				iti_Ib = 0;
				image(pulsanteOFF, 120, 484);
				RcolorCDB = 0;
				GcolorCDB = 0;
				BcolorCDB = 255;
				IB(); // scolora itinerario
				stroke(255);
				fill(220,0,0);   // Tondo rosso
       			ellipse(749, 158, 13, 13);    // Piccolo a sx
      			stroke(0,0,0);      // attacco locom
				fill(0,0,0);
       			rect(694, 172, 9, 7);        // attacco
   				// luci segnale
				triangle(360, 160, 360, 160-tria, 360+tria, 160-tria/2);
   	  	  		triangle(550, 160, 550, 160-tria, 550+tria, 160-tria/2);
			  	triangle(850, 160, 850, 160-tria, 850+tria, 160-tria/2);
				println("IB OFF");
				println(iti_Ib);
			} 
		}	

		
// iti_IIb
   		if (mouseX >= 120 && mouseX <= 139 && mouseY >= 504 && mouseY <= 523) {
			if((iti_IIb == 0) && (iti_Ib == 0) && (iti_aII == 0) && (iti_dII == 0) && (iti_IIc == 0) && (iti_ab == 0)) {
				// attivo iti_IIb
				iti_IIb = 1;				
				image(pulsanteON, 120, 504);
				RcolorCDB = 255;
				GcolorCDB = 255;
				BcolorCDB = 255;
				IIB(); // colora itinerario
				stroke(255);
				fill(220,170,0);   // Tondo giallo
       			ellipse(683, 286, 13, 13);    // Piccolo a sx
       			stroke(255,255,255);      // attacco locom
				fill(255,255,255);
       			rect(694, 265, 9, 7);        // attacco
				
				// sample usato per disegnare le barre SX e DX della scambio diritto/devite
       			noSmooth();
       			strokeWeight(1);
        		strokeJoin(MITER);
       			beginShape();
	 			vertex(799, 215); //parte obliquo sx
	 			vertex(808, 215);	
		 		vertex(802, 224);
		 		vertex(794, 224);	
		 		endShape();
				
   				// luci segnale
				triangle(300, 290, 300, 290-tria, 300+tria, 290-tria/2);
   	  	  		triangle(550, 290, 550, 290-tria, 550+tria, 290-tria/2);
   	  	  		triangle(770, 222, 770, 222-tria, 770+tria, 222-tria/2);
			  	triangle(850, 160, 850, 160-tria, 850+tria, 160-tria/2);
				println("IIB ON");
				println(iti_IIb);
			}
			// ok stop
			else if(iti_IIb == 1) {
				iti_IIb = 0;
				image(pulsanteOFF, 120, 504);
				RcolorCDB = 0;
				GcolorCDB = 0;
				BcolorCDB = 255;
				IIB(); // scolora itinerario
				stroke(255);
				fill(220,0,0);   // Tondo rosso
   				ellipse(683, 286, 13, 13);    // Piccolo a sx
				stroke(0,0,0);      // attacco locom
				fill(0,0,0);
  				rect(694, 265, 9, 7);        // attacco
				// sample usato per disegnare le barre SX e DX della scambio diritto/devite
       			noSmooth();
       			strokeWeight(1);
        		strokeJoin(MITER);
       			beginShape();
	 			vertex(799, 215); //parte obliquo sx
	 			vertex(808, 215);	
		 		vertex(802, 224); 
		 		vertex(794, 224);	
		 		endShape();
				
   				// luci segnale
				triangle(300, 290, 300, 290-tria, 300+tria, 290-tria/2);
   	  	  		triangle(550, 290, 550, 290-tria, 550+tria, 290-tria/2);
   	  	  		triangle(770, 222, 770, 222-tria, 770+tria, 222-tria/2);
			  	triangle(850, 160, 850, 160-tria, 850+tria, 160-tria/2);
				println("IIB OFF");
				println(iti_IIb);
			} 
		}	
		
		
// iti_IIIc
   		if (mouseX >= 120 && mouseX <= 139 && mouseY >= 524 && mouseY <= 543) {
			if((iti_IIIc == 0) && (iti_IIc == 0) && (iti_dc == 0) && (iti_dIII == 0)) {
				// attivo iti_IIIc
				iti_IIIc = 1;
				image(pulsanteON, 120, 524);
				RcolorCDB = 255;
				GcolorCDB = 255;
				BcolorCDB = 255;
				IIIC(); // colora itinerario
				stroke(255);
				fill(220,170,0);   // Tondo giallo
       			ellipse(230, 380, 13, 13);    // Piccolo a sx
       			stroke(255,255,255);      // attacco locom
				fill(255,255,255);
       			rect(276, 358, 9, 7);        // attacco
			
   				// luci segnale
				triangle(130, 377, 130, 377+tria, 130-tria, 377+tria/2);
				triangle(368, 377, 368, 377+tria, 368-tria, 377+tria/2);
   	  	  		triangle(558, 377, 558, 377+tria, 558-tria, 377+tria/2);
				println("IIIC ON");
				println(iti_IIIc);
			}
			// ok stop
			else if(iti_IIIc == 1) {
				iti_IIIc = 0;
				image(pulsanteOFF, 120, 524);
				RcolorCDB = 0;
				GcolorCDB = 0;
				BcolorCDB = 255;
				IIIC(); // scolora itinerario
				stroke(255);
				fill(220,0,0);   // Tondo rosso
       			ellipse(230, 380, 13, 13);    // Piccolo a sx
       			stroke(0,0,0);      // attacco locom
				fill(0,0,0);
      			rect(276, 358, 9, 7);        // attacco
   				// luci segnale
				triangle(130, 377, 130, 377+tria, 130-tria, 377+tria/2);
				triangle(368, 377, 368, 377+tria, 368-tria, 377+tria/2);
   	  	  		triangle(558, 377, 558, 377+tria, 558-tria, 377+tria/2);
				println("IIIC OFF");
				println(iti_IIIc);
			} 
		}	

		
// iti_IIc
   		if (mouseX >= 120 && mouseX <= 139 && mouseY >= 544 && mouseY <= 563) {
			if((iti_IIc == 0) && (iti_IIIc == 0) && (iti_dc == 0) && (iti_dII == 0) && (iti_aII == 0) && (iti_IIb == 0)) {
				// attivo iti_IIc
				iti_IIc = 1;				
				image(pulsanteON, 120, 544);
				RcolorCDB = 255;
				GcolorCDB = 255;
				BcolorCDB = 255;
				IIC(); // colora itinerario
				stroke(255);
				fill(220,170,0);   // Tondo giallo
       			ellipse(295, 250, 13, 13);    // Piccolo a sx
       			stroke(255,255,255);      // attacco locom
				fill(255,255,255);
       			rect(277, 265, 9, 7);        // attacco
				
       			// Fills the gap between CDB7's lower diagonal (ending at y 307) and CDB2's
       			// (starting at y 318).
       			noSmooth();
       			strokeWeight(1);
        		strokeJoin(MITER);
       			beginShape();
	 			vertex(220, 308); //parte obliquo sx
	 			vertex(228, 308);	
		 		vertex(223, 317);
		 		vertex(215, 317);	
		 		endShape();
				
   				// luci segnale
				triangle(130, 377, 130, 377+tria, 130-tria, 377+tria/2);
				triangle(368, 284, 368, 284+tria, 368-tria, 284+tria/2);
   	  	  		triangle(250, 310, 250, 310+tria, 250-tria, 310+tria/2);
   	  	  		triangle(558, 284, 558, 284+tria, 558-tria, 284+tria/2);
				println("IIC ON");
				println(iti_IIc);
			}
			// ok stop
			else if(iti_IIc == 1) {
				iti_IIc = 0;
				image(pulsanteOFF, 120, 544);
				RcolorCDB = 0;
				GcolorCDB = 0;
				BcolorCDB = 255;
				IIC(); // scolora itinerario
				stroke(255);
				fill(220,0,0);   // Tondo rosso
       			ellipse(295, 250, 13, 13);    // Piccolo a sx
       			stroke(0,0,0);      // attacco locom
				fill(0,0,0);
       			rect(277, 265, 9, 7);        // attacco
       			noSmooth();
       			strokeWeight(1);
        		strokeJoin(MITER);
       			beginShape();
	 			vertex(220, 308); //parte obliquo sx
	 			vertex(228, 308);	
		 		vertex(223, 317); 
		 		vertex(215, 317);	
		 		endShape();				
				// luci segnale
				triangle(130, 377, 130, 377+tria, 130-tria, 377+tria/2);
				triangle(368, 284, 368, 284+tria, 368-tria, 284+tria/2);
   	  	  		triangle(250, 310, 250, 310+tria, 250-tria, 310+tria/2);
   	  	  		triangle(558, 284, 558, 284+tria, 558-tria, 284+tria/2);
				println("IIC OFF");
				println(iti_IIc);
			} 
		}	
	

// iti_ab
   		if (mouseX >= 370 && mouseX <= 389 && mouseY >= 484 && mouseY <= 503) {
			// AB covers CDB1, CDB3 and CDB5, so it excludes every route that uses any of them.
			if((iti_aI == 0) && (iti_aII == 0) && (iti_Ib == 0) && (iti_ab == 0) && (iti_IIb == 0)) {
				// attivo iti_a-b
				iti_ab = 1;				
				image(pulsanteON, 370, 484);
				RcolorCDB = 255;
				GcolorCDB = 255;
				BcolorCDB = 255;
				AB(); // colora itinerario
				stroke(255);
				fill(220,170,0);   // Tondo giallo
       			ellipse(102, 157, 13, 13);    // Piccolo a sx a
       			ellipse(749, 158, 13, 13);    // Piccolo a sx b
       			stroke(255,255,255);      // attacco locom
				fill(255,255,255);
       			rect(276, 172, 9, 7);        // attacco a
       			rect(694, 172, 9, 7);        // attacco b
				
   				// luci segnale
				triangle(200, 160, 200, 160-tria, 200+tria, 160-tria/2); // a  
				triangle(360, 160, 360, 160-tria, 360+tria, 160-tria/2);
   	  	  		triangle(550, 160, 550, 160-tria, 550+tria, 160-tria/2);
				triangle(850, 160, 850, 160-tria, 850+tria, 160-tria/2);
				println("AB ON");
				println(iti_ab);
			}
			// ok stop
			else if(iti_ab == 1) {
				iti_ab = 0;
				image(pulsanteOFF, 370, 484);
				RcolorCDB = 0;
				GcolorCDB = 0;
				BcolorCDB = 255;
				AB(); // scolora itinerario
				stroke(255);
				fill(220,0,0);   // Tondo rosso
       			ellipse(102, 157, 13, 13);    // Piccolo a sx a
       			ellipse(749, 158, 13, 13);    // Piccolo a sx b
       			stroke(0,0,0);      // attacco locom
				fill(0,0,0);
       			rect(276, 172, 9, 7);        // attacco a
       			rect(694, 172, 9, 7);        // attacco b				
				// luci segnale
				triangle(200, 160, 200, 160-tria, 200+tria, 160-tria/2); //a 
				triangle(360, 160, 360, 160-tria, 360+tria, 160-tria/2);
   	  	  		triangle(550, 160, 550, 160-tria, 550+tria, 160-tria/2);
				triangle(850, 160, 850, 160-tria, 850+tria, 160-tria/2);
				println("AB OFF");
				println(iti_ab);
			} 
		}


// iti_dc
   		if (mouseX >= 370 && mouseX <= 389 && mouseY >= 504 && mouseY <= 523) {
			// DC covers CDB6, CDB4 and CDB2, so it excludes DIII, DII, IIIC and IIC.
			if((iti_dIII == 0) && (iti_dII == 0) && (iti_IIc == 0) && (iti_dc == 0) && (iti_IIIc == 0)) {
				// attivo iti_d-c
				iti_dc = 1;				
				image(pulsanteON, 370, 504);
				RcolorCDB = 255;
				GcolorCDB = 255;
				BcolorCDB = 255;
				DC(); // colora itinerario
				stroke(255);
				fill(220,170,0);   // Tondo giallo
       			ellipse(230, 380, 13, 13);    // Piccolo a sx d
       			ellipse(877, 380, 13, 13);    // Piccolo a sx c
       			stroke(255,255,255);      // attacco locom
				fill(255,255,255);
       			rect(694, 358, 9, 7);        // attacco d
       			rect(276, 358, 9, 7);        // attacco c
				
   				// luci segnale
				triangle(208, 377, 208, 377+tria, 208-tria, 377+tria/2); // d  
				triangle(368, 377, 368, 377+tria, 368-tria, 377+tria/2);
   	  	  		triangle(558, 377, 558, 377+tria, 558-tria, 377+tria/2);
				triangle(858, 377, 858, 377+tria, 858-tria, 377+tria/2);
				println("DC ON");
				println(iti_dc);
			}
			// ok stop
			else if(iti_dc == 1) {
				iti_dc = 0;
				image(pulsanteOFF, 370, 504);
				RcolorCDB = 0;
				GcolorCDB = 0;
				BcolorCDB = 255;
				DC(); // scolora itinerario
				stroke(255);
				fill(220,0,0);   // Tondo rosso
       			ellipse(230, 380, 13, 13);    // Piccolo a sx d
       			ellipse(877, 380, 13, 13);    // Piccolo a sx c
       			stroke(0,0,0);      // attacco locom
				fill(0,0,0);
       			rect(694, 358, 9, 7);        // attacco d
       			rect(276, 358, 9, 7);        // attacco c		
				// luci segnale
				triangle(208, 377, 208, 377+tria, 208-tria, 377+tria/2); //d 
				triangle(368, 377, 368, 377+tria, 368-tria, 377+tria/2);
   	  	  		triangle(558, 377, 558, 377+tria, 558-tria, 377+tria/2);
				triangle(858, 377, 858, 377+tria, 858-tria, 377+tria/2);
				println("DC OFF");
				println(iti_dc);
			} 
		}



// RESET
   		if (mouseX >= 870 && mouseX <= 889 && mouseY >= 484 && mouseY <= 503) {
			// Only flips reset and its button image. No route flag or track colour changes here.
			if((reset == 0)) {
				// attivo
				reset = 1;				
				println("RESET");
				println(reset);				
				image(pulsanteON, 870, 484);
			}
			// ok stop
			else  {
				reset = 0;
				image(pulsanteOFF, 870, 484);
				println("RESET");
				println(reset);				
			}
		} 
		
	}
	


 static public void main(String[] passedArgs) {
		// The second argument must match this class name, because PApplet.main uses it to find the
		// sketch class to start.
		String[] appletArgs = new String[] { "--bgcolor=#F0F0F0", "ACEI_virtuale" };
	 PApplet.main(appletArgs);
	}
  }
